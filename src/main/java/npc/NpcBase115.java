package npc;

import net.minecraft.server.v1_15_R1.Entity;

/**
 * Holds the actor and the entity. After despawn, getEntity and getBukkitEntity return null.
 */
public class NpcBase115 implements ThrowableData {
    private final Actor source;
    protected Entity entity;

    public NpcBase115(Actor actor) {
        this.source = actor;
    }

    public void despawn() {
        this.entity = null;
    }

    public Actor getSource() {
        return this.source;
    }

    public Entity getEntity() {
        return this.entity;
    }

    public org.bukkit.entity.Entity getBukkitEntity() {
        if (this.entity != null) return this.entity.getBukkitEntity();
        return null;
    }
}
