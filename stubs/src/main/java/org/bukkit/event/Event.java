package org.bukkit.event;

/**
 * Stand-in for the Bukkit API's event (no registry serves it).
 */
public abstract class Event {
    public String getEventName() {
        return getClass().getSimpleName();
    }
}
