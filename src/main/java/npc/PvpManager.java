package npc;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import me.NoChance.PvPManager.PvPlayer;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.PluginManager;

/**
 * The combat rules: a hit the rules allow tags both players in combat, whom the boundary listener keeps in the
 * region; a death starts the respawn, a respawn the inventory restore.
 */
final class PvpManager implements Listener {
    final MainPlugin plugin;
    DisguiseHook disguise;
    PartyCheck party;
    private final Map<UUID, PvPlayer> players = new HashMap<>();
    private final PlayerDataService dataService = new PlayerDataService();

    PvpManager(MainPlugin plugin) {
        this.plugin = plugin;
    }

    /**
     * Registers the rules: the knockback variant of the boundary listener when there is a knockback to prepare for
     * (speed above 0), and the WorldGuard listener of each DisallowedPVPEvent class present.
     */
    void start() {
        PluginManager manager = plugin.getServer().getPluginManager();
        manager.registerEvents(this, plugin);
        manager.registerEvents(Messages.getKnockbackSpeed() > 0 ? new CombatBoundaryKnockbackListener(this) : new CombatBoundaryListener(this), plugin);
        if (ReflectionUtil.forName("com.sk89q.worldguard.bukkit.protection.events.DisallowedPVPEvent") != null) {
            manager.registerEvents(new BukkitPvpListener(this), plugin);
        }
        if (ReflectionUtil.forName("com.sk89q.worldguard.protection.events.DisallowedPVPEvent") != null) {
            manager.registerEvents(new PvpListener(this), plugin);
        }
    }

    PvPlayer getPvPlayer(Player player) {
        return players.computeIfAbsent(player.getUniqueId(), id -> new PvPlayer(player));
    }

    /**
     * FAIL for two players of one party, FAIL_OVERRIDE when both are in combat already, else SUCCESS.
     */
    PvpResult evaluate(Player attacker, Player defender) {
        if (party != null && !party.areNotInSameParty(attacker, defender)) {
            return PvpResult.FAIL;
        }
        return getPvPlayer(attacker).isInCombat() && getPvPlayer(defender).isInCombat() ? PvpResult.FAIL_OVERRIDE : PvpResult.SUCCESS;
    }

    @EventHandler(ignoreCancelled = true)
    private void onHit(EntityDamageByEntityEvent event) {
        if (event.getDamager() instanceof Player && event.getEntity() instanceof Player) {
            if (evaluate((Player) event.getDamager(), (Player) event.getEntity()) == PvpResult.FAIL) {
                event.setCancelled(true);
                return;
            }
            tag((Player) event.getDamager());
            tag((Player) event.getEntity());
        }
    }

    /**
     * A player tagged in combat loses their disguise.
     */
    private void tag(Player player) {
        if (disguise != null && disguise.isDisguised(player)) {
            disguise.undisguise(player);
        }
        getPvPlayer(player).tag(plugin, Settings.getCombatTicks());
    }

    @EventHandler
    private void onDeath(PlayerDeathEvent event) {
        new RespawnTask(event.getEntity()).runTask(plugin);
    }

    @EventHandler
    private void onRespawn(PlayerRespawnEvent event) {
        new InventoryRestoreTask(dataService, event.getPlayer()).runTask(plugin);
    }
}
