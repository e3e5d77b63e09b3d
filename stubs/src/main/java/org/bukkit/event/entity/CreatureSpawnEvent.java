package org.bukkit.event.entity;

/**
 * Stand-in for the Bukkit API's spawn event (no registry serves it): only its reasons are used.
 */
public class CreatureSpawnEvent {
    /**
     * Why an entity was added to a world.
     */
    public enum SpawnReason {
        DEFAULT, CUSTOM
    }
}
