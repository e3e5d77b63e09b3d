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
            PlayerState state = new PlayerStateAdapter(player);
            List items = state.getItems();
            List tags = state.getTags();
            List names = state.getNames();
            float x = state.getX();
            float z = state.getZ();
            float height = state.getHeight();
            float scale = state.getScale();
            int y = state.getY();
            int width = state.getWidth();
            int count = state.getCount();
            int index = state.getIndex();
            return () -> {
                state.setItems(items);
                state.setTags(tags);
                state.setNames(names);
                state.setX(x);
                state.setY(y);
                state.setZ(z);
                state.setWidth(width);
                state.setHeight(height);
                state.setScale(scale);
                state.setCount(count);
                state.setIndex(index);
            };
        }

        void restore(Runnable snapshot) {
            snapshot.run();
        }
    }
}
