/*
 * Holds an actor and a legacy server entity for an NPC. despawn only drops the entity reference,
 * so afterwards getEntity returns null and getBukkitEntity returns null instead of throwing.
 */
package npc;

import net.minecraft.server.v1_8_R3.Entity;

public class LegacyFakeEntityBase implements ThrowableData {
    
    private final Actor owner;
    protected Entity entity;
    
    public LegacyFakeEntityBase(final Actor owner) {
        this.owner = owner;
    }
    
    @Override
    public void despawn() {
        this.entity = null;
    }
    
    public Actor getOwner() {
        return this.owner;
    }
    
    public Entity getEntity() {
        return this.entity;
    }
    
    @Override
    public org.bukkit.entity.Entity getBukkitEntity() {
        if (this.entity == null) {
            return null;
        }
        return this.entity.getBukkitEntity();
    }
}
