package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

/**
 * Stand-in for the Bukkit API's move event (no registry serves it).
 */
public class PlayerMoveEvent extends PlayerEvent implements Cancellable {
    private boolean cancel;
    /**
     * These stay fixed once built; this stub has no setFrom or setTo, unlike Bukkit.
     */
    private Location from;
    private Location to;

    public PlayerMoveEvent(Player player, Location from, Location to) {
        super(player);
        this.from = from;
        this.to = to;
    }

    @Override
    public boolean isCancelled() {
        return cancel;
    }

    @Override
    public void setCancelled(boolean cancel) {
        this.cancel = cancel;
    }

    public Location getFrom() {
        return from;
    }

    public Location getTo() {
        return to;
    }
}
