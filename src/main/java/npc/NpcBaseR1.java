package npc;

import net.minecraft.server.v1_16_R1.Entity;

/**
 * Holds the owner and the server entity. entity is null before creation and after despawn, and
 * getBukkitEntity returns null in those states.
 */
public class NpcBaseR1 implements ThrowableData
{
    private final Actor owner;
    protected Entity entity;

    public NpcBaseR1(final Actor host)
    {
        this.owner = host;
    }

    @Override
    public void despawn()
    {
        this.entity = null;
    }
    public Actor getHost() { return this.owner; }

    public Entity getEntity() { return this.entity; }

    @Override
    public org.bukkit.entity.Entity getBukkitEntity()
    {
        if (this.entity == null)
            return null;
        return this.entity.getBukkitEntity();
    }
}
