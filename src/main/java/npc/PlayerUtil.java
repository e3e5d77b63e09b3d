package npc;

import org.bukkit.entity.Player;

final class PlayerUtil {
    /**
     * A rider does not move by their own velocity, so the player leaves any vehicle first.
     */
    static void prepareKnockback(Player player) {
        if (player.isInsideVehicle()) {
            player.leaveVehicle();
        }
    }
}
