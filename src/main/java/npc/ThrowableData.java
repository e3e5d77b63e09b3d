package npc;

import java.util.UUID;

import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;

/**
 * The NPC entity handle that each version's classes implement: despawn, the Bukkit entity, equipment and unique
 * id. A handle that holds no living entity has none, and pushes no equipment or id.
 */
public interface ThrowableData {
    void despawn();

    /**
     * By default the Bukkit entity is the living entity. NpcEntity overrides this and returns null
     * when no entity exists.
     */
    default Entity getBukkitEntity() {
      return this.getBukkitLivingEntity();
    }

    default LivingEntity getBukkitLivingEntity() {
      return null;
    }

    default void updateEquipment() {
    }

    /**
     * For a tab-listed player NPC, this also re-sends the tab-list entry.
     */
    default void setUniqueId(UUID uuid) {
    }
}
