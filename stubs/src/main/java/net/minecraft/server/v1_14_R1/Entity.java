/*
 * Pushes id and position onto a CraftPlayer, whereas real Bukkit entities read them from here.
 */
package net.minecraft.server.v1_14_R1;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_14_R1.entity.CraftPlayer;

/**
 * Stand-in for the 1.14.4 server's entity (no registry serves it); its Bukkit side keeps identity and place.
 */
public abstract class Entity {
    public WorldServer world;
    public double locX;
    public double locY;
    public double locZ;
    public float yaw;
    public float pitch;
    protected CraftPlayer bukkitEntity;

    public int getId() {
        return bukkitEntity.getEntityId();
    }

    public CraftPlayer getBukkitEntity() {
        return bukkitEntity;
    }

    public void spawnIn(WorldServer world) {
        this.world = world;
    }

    public void setPosition(double x, double y, double z) {
        setPositionRotation(x, y, z, yaw, pitch);
    }

    public void setPositionRotation(double x, double y, double z, float yaw, float pitch) {
        locX = x;
        locY = y;
        locZ = z;
        this.yaw = yaw;
        this.pitch = pitch;
        bukkitEntity.setLocation(new Location(world.getWorld(), x, y, z, yaw, pitch));
    }
}
