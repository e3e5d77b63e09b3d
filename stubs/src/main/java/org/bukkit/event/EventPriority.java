package org.bukkit.event;

/**
 * Stand-in for the Bukkit API's handler order (no registry serves it): handlers run from LOWEST to MONITOR.
 */
public enum EventPriority {
    LOWEST, LOW, NORMAL, HIGH, HIGHEST, MONITOR
}
