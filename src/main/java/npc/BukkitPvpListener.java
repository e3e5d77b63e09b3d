/*
 * Lets PvpManager override WorldGuard's PvP denials between two non-NPC entities, cancelling the
 * DisallowedPVPEvent only when evaluate returns FAIL_OVERRIDE.
 */
package npc;

import com.sk89q.worldguard.bukkit.protection.events.DisallowedPVPEvent;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public final class BukkitPvpListener implements Listener {
    private final PvpManager pvpRules;

    public BukkitPvpListener(PvpManager pvpRules) {
        this.pvpRules = pvpRules;
    }

    @EventHandler
    private void onDisallowedPvp(DisallowedPVPEvent event) {
        // If either side carries NPC metadata, the denial is left untouched and the rules are
        // never consulted.
        if (!event.getAttacker().hasMetadata("NPC") && !event.getDefender().hasMetadata("NPC")) {
            PvpResult result = this.pvpRules.evaluate(event.getAttacker(), event.getDefender());
            if (result == PvpResult.FAIL_OVERRIDE) {
                event.setCancelled(true);
            }

        }
    }
}
