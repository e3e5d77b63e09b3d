/*
 * Scheduled task that forces a player to respawn through the Spigot API, first taking them out of
 * any vehicle.
 */
package npc;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

final class RespawnTask extends BukkitRunnable {
    private Player player;

    RespawnTask(Player player) {
        this.player = player;
    }

    public final void run() {
        if (this.player.isInsideVehicle()) {
            this.player.leaveVehicle();
        }

        this.player.spigot().respawn();
    }
}
