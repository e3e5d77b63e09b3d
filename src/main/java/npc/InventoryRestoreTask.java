/*
 * Scheduled task that hands a debug message listing a player's inventory contents, then takes a
 * snapshot of that player through the data service's repository and restores it straight away.
 */
package npc;

import java.util.Arrays;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

final class InventoryRestoreTask extends BukkitRunnable {
    private Player player;
    private PlayerDataService dataService;

    InventoryRestoreTask(PlayerDataService dataService, Player player) {
        this.dataService = dataService;
        this.player = player;
    }

    public final void run() {
        Player target = this.player;
        ReflectionHelper.debug(() -> {
            return "Inv: " + Arrays.asList(target.getInventory().getContents());
        });
        this.dataService.repository.restore(this.dataService.repository.snapshot(this.player));
    }
}
