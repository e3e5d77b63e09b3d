/*
 * Pairs an Actor, fixed at construction, with a server entity that subclasses assign through the
 * protected field. despawn only drops that reference, and getBukkitEntity converts the entity when
 * one is present.
 */
package npc;

import net.minecraft.world.entity.Entity;

/**
 * Holds the actor and the entity. After despawn, getEntity and getBukkitEntity return null.
 */
public class NpcBase118
      implements ThrowableData {
    private final Actor source;
    protected Entity entity;

    public NpcBase118(Actor actor) {
        this.source = actor;
    }

    @Override
    public void despawn() {
        this.entity = null;
    }

    public Actor getSource() {
        return this.source;
    }

    public Entity getEntity() {
        return this.entity;
    }

    @Override
    public org.bukkit.entity.Entity getBukkitEntity() {
        if (this.entity != null) return this.entity.getBukkitEntity();
        return null;
    }
}
