package net.minecraft.world.entity;

import net.minecraft.server.level.WorldServer;

import org.bukkit.Location;
import org.bukkit.craftbukkit.HostPlayer;

/**
 * Stand-in for the 1.17 to 1.19 servers' entity (no registry serves it); its Bukkit side keeps identity and place.
 * The id getter is getId in 1.17 and ae after, the head rotation setter setHeadRotation in 1.17 and l after.
 */
public abstract class Entity {
    protected WorldServer world;
    protected HostPlayer bukkitEntity;
    private float headRotation;

    public HostPlayer getBukkitEntity() {
        return bukkitEntity;
    }

    public int getId() {
        return bukkitEntity.getEntityId();
    }

    public int ae() {
        return getId();
    }

    public void forceSetPositionRotation(double x, double y, double z, float yaw, float pitch) {
        bukkitEntity.setLocation(new Location(world.getWorld(), x, y, z, yaw, pitch));
    }

    public void setHeadRotation(float yaw) {
        headRotation = yaw;
    }

    public void l(float yaw) {
        setHeadRotation(yaw);
    }
}
