/*
 * An actor backed by a named living entity, which also serves as its getEntity result.
 */
package npc;

import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;

public interface NpcActor extends Actor {
    String getName();

    LivingEntity getLivingEntity();

    @Override
    default Entity getEntity() {
        return this.getLivingEntity();
    }
}
