package com.sk89q.worldguard.protection.events;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

/**
 * Stand-in for WorldGuard's event (no registry serves it): a region denied a hit; cancelling it lets the hit through.
 */
public class DisallowedPVPEvent extends Event implements Cancellable {
    private final Player attacker;
    private final Player defender;
    private final Event cause;
    private boolean cancelled;

    public DisallowedPVPEvent(Player attacker, Player defender, Event cause) {
        this.attacker = attacker;
        this.defender = defender;
        this.cause = cause;
    }

    public Player getAttacker() {
        return attacker;
    }

    public Player getDefender() {
        return defender;
    }

    public Event getCause() {
        return cause;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
