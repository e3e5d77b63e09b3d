/*
 * Base for NPCs backed by a living entity. On each tick, run() lets BaseNpc do its work first.
 * Then, only if the NPC is valid and its handle has a Bukkit living entity, it asks the handle to
 * push equipment. Entity creation goes through the version adapter's createNpcActor, which
 * PlayerNpc overrides.
 */
package npc;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;

public class LivingNpc extends BaseNpc implements NpcActor {

    public LivingNpc(NpcManager manager, String name) {
        super(manager, name);
        // Building a TaskQueue schedules a TaskRunner for this NPC every tick.
        new TaskQueue(this);
    }

    @Override
    public LivingEntity getLivingEntity() {
        return (LivingEntity) super.getEntity();
    }

    protected ThrowableData createEntity(Location location) {
        return NpcManager.getNmsAdapter().createNpcActor(location, this);
    }

    @Override
    public final void run() {
        super.run();

        if (!this.isValid()) {
            return;
        }

        if (this.getHandle().getBukkitLivingEntity() == null) {
            return;
        }

        this.getHandle().updateEquipment();
    }

    @Override
    protected ThrowableData createEntityAt(Location location) {
        return createEntity(location);
    }

    @Override
    public Entity getEntity() {
        return getLivingEntity();
    }
}
