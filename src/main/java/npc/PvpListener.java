/*
 * Same PvP override as BukkitPvpListener, but for the DisallowedPVPEvent class in WorldGuard's
 * com.sk89q.worldguard.protection.events package: non-NPC pairs go to PvpManager, and only
 * FAIL_OVERRIDE cancels the event.
 */
package npc;

import com.sk89q.worldguard.protection.events.DisallowedPVPEvent;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public final class PvpListener implements Listener {
    private final PvpManager pvpRules;

    public PvpListener(PvpManager pvpRules) {
        this.pvpRules = pvpRules;
    }

    @EventHandler
    private void onDisallowedPvp(DisallowedPVPEvent event) {
        if (!event.getAttacker().hasMetadata("NPC") && !event.getDefender().hasMetadata("NPC")) {
            PvpResult result = this.pvpRules.evaluate(event.getAttacker(), event.getDefender());
            if (result == PvpResult.FAIL_OVERRIDE) {
                event.setCancelled(true);
            }

        }
    }
}
