/*
 * Keeps players who are in combat inside a region. A move that crosses from inside to outside
 * pushes the player back with a velocity and sends the combat message at most once per second per
 * player. It also starts one PushBackKnockbackTask per player, which teleports the player back if
 * they stay outside. During combat, ender pearl teleports are cancelled when they leave the
 * region, change world or travel too far.
 */
package npc;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.util.concurrent.TimeUnit;

import me.NoChance.PvPManager.PvPlayer;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.util.Vector;

public final class CombatBoundaryKnockbackListener implements Listener {
    private final PvpManager manager;
    final RegionChecker regions;
    /**
     * Keyed by player UUID. An entry expires one second after it is written, so the combat message
     * repeats at most once per second while the player keeps hitting the boundary. Weak values let
     * an entry vanish earlier once its Player is no longer referenced.
     */
    private final Cache messagedPlayers = CacheBuilder.newBuilder().weakValues().expireAfterWrite(1L, TimeUnit.SECONDS).build();
    /**
     * Holds the UUID of each player who has a running push-back task, so a second task is never
     * started for them. The task removes its own entry when it cancels, which is why this field
     * has package access.
     */
    final Cache returningPlayers = CacheBuilder.newBuilder().weakValues().build();
    private final double knockbackSpeed;
    
    public CombatBoundaryKnockbackListener(PvpManager manager) {
        super();
        // Read once at construction, so a changed setting only applies to a listener created
        // afterwards.
        this.knockbackSpeed = Messages.getKnockbackSpeed();
        this.manager = manager;
        this.regions = manager.plugin.regions;
    }
    
    @EventHandler(ignoreCancelled = true)
    private void onPlayerMove(PlayerMoveEvent event) {
        PvPlayer pvpPlayer;
        Player player = event.getPlayer();
        if (!(pvpPlayer =  this.manager.getPvPlayer(player)).isInCombat()) {
            return;
        }
        Location to = event.getTo();
        Location from;
        // Skips moves that stay in the same block, such as turning the head, so the region check
        // only runs when the block position changes.
        if ((from = event.getFrom()).getBlockX() == to.getBlockX() && from.getBlockZ() == to.getBlockZ() && from.getBlockY() == to.getBlockY()) {
            return;
        }
        if (this.isLeavingZone(event.getPlayer(), from, to)) {
            Vector vector;
            (vector = from.toVector().subtract(to.toVector())).setY(0.1).normalize().multiply(this.knockbackSpeed);
            // Called before the velocity is applied.
            PlayerUtil.prepareKnockback(player);
            player.setVelocity(vector);
            if (!this.messagedPlayers.asMap().containsKey(player.getUniqueId())) {
                pvpPlayer.message(Settings.getCombatMessage());
                this.messagedPlayers.put(player.getUniqueId(), player);
            }
            if (!this.returningPlayers.asMap().containsKey(player.getUniqueId())) {
                this.returningPlayers.put(player.getUniqueId(), player);
                // First runs 10 ticks later and then every 20 ticks, using the position before
                // this move as the place to return to.
                new PushBackKnockbackTask(this, pvpPlayer, player, from).runTaskTimer(this.manager.plugin, 10, 20);
            }
        }
    }
    
    private boolean isLeavingZone(Player player, Location from, Location to) {
        // True only when the move crosses from inside to outside; moves that start outside the
        // region are not affected.
        return !this.regions.isInsideRegion(player, to) && this.regions.isInsideRegion(player, from);
    }
    
    @EventHandler(priority = EventPriority.HIGH, ignoreCancelled = true)
    private void onPlayerTeleport(PlayerTeleportEvent event) {
        // Acts only on ender pearl teleports, and only when Messages.isEnderPearlDisabled()
        // returns true.
        if (event.getCause() != PlayerTeleportEvent.TeleportCause.ENDER_PEARL || !Messages.isEnderPearlDisabled()) {
            return;
        }
        PvPlayer player = this.manager.getPvPlayer(event.getPlayer());
        Location to = event.getTo();
        Location from = event.getFrom();
        if (player.isInCombat()) {
            // Blocks pearls that leave the zone, change world or travel farther than 200 blocks
            if (this.isLeavingZone(event.getPlayer(), from, to) || !from.getWorld().equals(to.getWorld()) || from.distanceSquared(to) > 40000.0) {
                event.setCancelled(true);
                player.message(Settings.getCombatMessage());
            }
            return;
        }
    }
}
