/*
 * Base NPC wrapper for the 1.14 server classes: the owner is fixed when constructed, and
 * subclasses put the live entity into the protected field.
 */
package npc;

import net.minecraft.server.v1_14_R1.Entity;

public class AbstractNpcV1_14 implements ThrowableData {
    private final Actor owner;
    protected Entity entity;

    public AbstractNpcV1_14(Actor owner) {
        this.owner = owner;
    }

    @Override
    public void despawn() {
        // Drops the reference only, so getBukkitEntity answers null from then on.
        entity = null;
    }

    public Actor getOwner() {
        return this.owner;
    }

    public Entity getEntity() {
        return this.entity;
    }

    @Override
    public org.bukkit.entity.Entity getBukkitEntity() {
        if (entity == null) return null;
        return entity.getBukkitEntity();
    }
}
