package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * Stand-in for the Bukkit API's teleport event (no registry serves it).
 */
public class PlayerTeleportEvent extends PlayerMoveEvent {
    private final TeleportCause cause;

    public PlayerTeleportEvent(Player player, Location from, Location to, TeleportCause cause) {
        super(player, from, to);
        this.cause = cause;
    }

    public TeleportCause getCause() {
        return cause;
    }

    /**
     * What made the player teleport.
     */
    public enum TeleportCause {
        ENDER_PEARL, COMMAND, PLUGIN, UNKNOWN
    }
}
