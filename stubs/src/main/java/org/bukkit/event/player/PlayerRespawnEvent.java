package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Stand-in for the Bukkit API's respawn event (no registry serves it).
 */
public class PlayerRespawnEvent extends PlayerEvent {
    public PlayerRespawnEvent(Player respawnPlayer) {
        super(respawnPlayer);
    }
}
