package me.NoChance.PvPManager;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitTask;

/**
 * One player as the combat rules see them: a hit tags them in combat until the tag's ticks run out.
 */
public final class PvPlayer {
    private final Player player;
    private BukkitTask combatEnd;
    private boolean canTeleport;

    public PvPlayer(Player player) {
        this.player = player;
    }

    public boolean isInCombat() {
        return combatEnd != null;
    }

    /**
     * Puts the player in combat for this many ticks from now; a running tag starts over.
     */
    public void tag(Plugin plugin, long ticks) {
        if (combatEnd != null) {
            combatEnd.cancel();
        }
        combatEnd = plugin.getServer().getScheduler().runTaskLater(plugin, () -> combatEnd = null, ticks);
    }

    public void message(String message) {
        player.sendMessage(message);
    }

    public void setCanTeleport(boolean canTeleport) {
        this.canTeleport = canTeleport;
    }
}
