/*
 * Captures a live player's state as a closure and replays it later. snapshot reads every value at
 * once through a PlayerStateAdapter, and restore runs the closure, which writes the values back
 * through that same adapter.
 */
package npc;

import java.util.List;

import org.bukkit.entity.Player;

/**
 * Keeps players' state through their PlayerState view.
 */
final class PlayerDataService {
    final Repository repository = new Repository();

    static final class Repository {
        /**
         * Reads the player's state now; the snapshot given back puts it back when restored.
         */
        Runnable snapshot(Player player) {
            // The lambda below captures this adapter, so restoring writes to the player passed in
            // here.
            PlayerState state = new PlayerStateAdapter(player);
            List armorContents = state.getArmorContents();
            List enderChestContents = state.getEnderChestContents();
            List inventoryContents = state.getInventoryContents();
            float exp = state.getExp();
            float health = state.getHealth();
            float saturation = state.getSaturation();
            float exhaustion = state.getExhaustion();
            int level = state.getLevel();
            int foodLevel = state.getFoodLevel();
            int fireTicks = state.getFireTicks();
            int remainingAir = state.getRemainingAir();
            // All values are read before the lambda is built, so changes to the player made after
            // snapshot do not change what restore writes. The lists are kept exactly as the
            // getters returned them.
            return () -> {
                state.setArmorContents(armorContents);
                state.setEnderChestContents(enderChestContents);
                state.setInventoryContents(inventoryContents);
                state.setExp(exp);
                state.setLevel(level);
                state.setHealth(health);
                state.setFoodLevel(foodLevel);
                state.setSaturation(saturation);
                state.setExhaustion(exhaustion);
                state.setFireTicks(fireTicks);
                state.setRemainingAir(remainingAir);
            };
        }

        /**
         * Each call runs the snapshot again, so restoring twice writes the same saved values
         * twice.
         */
        void restore(Runnable snapshot) {
            snapshot.run();
        }
    }
}
