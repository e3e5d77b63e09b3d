package net.minecraft.server.v1_16_R3;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_16_R3.entity.CraftPlayer;

/**
 * Stand-in for the 1.16.5 server's entity (no registry serves it); its Bukkit side keeps identity and place.
 */
public abstract class Entity {
    public WorldServer world;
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

    public void setPositionRotation(double x, double y, double z, float yaw, float pitch) {
        bukkitEntity.setLocation(new Location(world.getWorld(), x, y, z, yaw, pitch));
    }
}
