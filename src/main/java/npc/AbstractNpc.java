/*
 * Base NPC wrapper for the 1.13 server classes: the owning actor is fixed at construction, while
 * subclasses fill the protected entity field.
 */
package npc;

import net.minecraft.server.v1_13_R2.Entity;

public class AbstractNpc implements ThrowableData {
    private final Actor owner;
    protected Entity entity;

    public AbstractNpc(Actor owner) {
        this.owner = owner;
    }

    @Override
    public void despawn() {
        // Only clears the reference, after which getBukkitEntity returns null; the entity object
        // itself is not touched here.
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
