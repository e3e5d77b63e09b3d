package org.bukkit.event;

/**
 * Stand-in for the Bukkit API's listener marker (no registry serves it).
 */
public interface Listener {
}
