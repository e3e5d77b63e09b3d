/*
 * A repeating task that, while the player stays in combat, records their latest in-region location
 * and teleports them back to it once they are found outside. After that teleport, or as soon as
 * combat ends, it stops and clears the player's entry in the owning listener.
 */
package npc;

import me.NoChance.PvPManager.PvPlayer;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

final class PushBackKnockbackTask extends BukkitRunnable {
    private Player player;
    private PvPlayer pvpPlayer;
    private Location lastSafeLocation;
    private CombatBoundaryKnockbackListener owner;
    
    public PushBackKnockbackTask(CombatBoundaryKnockbackListener owner, PvPlayer pvpPlayer, Player player, Location lastSafeLocation) {
        super();
        this.owner = owner;
        this.player = player;
        this.pvpPlayer = pvpPlayer;
        this.lastSafeLocation = lastSafeLocation;
    }
    
    /**
     * Inside the region, the task updates the return point and keeps running. Outside, it
     * teleports the player back and stops. Out of combat, it just stops.
     */
    public final void run() {
        if (this.pvpPlayer.isInCombat()) {
            if (this.owner.regions.isInsideRegion(this.player, this.player.getLocation())) {
                this.lastSafeLocation = this.player.getLocation();
                return;
            }
            // The teleport flag is true only for the duration of this teleport and is reset to
            // false straight afterwards.
            this.pvpPlayer.setCanTeleport(true);
            this.player.teleport(this.lastSafeLocation);
            this.pvpPlayer.setCanTeleport(false);
            this.pvpPlayer.message(Settings.getCombatMessage());
        }
        this.cancel();
    }
    
    @Override
    public final synchronized void cancel() {
        super.cancel();
        this.owner.returningPlayers.invalidate(this.player.getUniqueId());
    }
}
