package net.minecraft.server.level;

import net.minecraft.world.entity.Entity;

import org.bukkit.craftbukkit.HostWorld;
import org.bukkit.event.entity.CreatureSpawnEvent;

/**
 * Stand-in for the 1.17 to 1.19 servers' world (no registry serves it): adding an entity puts its Bukkit side in the
 * world (addEntity in 1.17, addFreshEntity after).
 */
public class WorldServer {
    private final HostWorld world;

    public WorldServer(HostWorld world) {
        this.world = world;
    }

    public HostWorld getWorld() {
        return world;
    }

    public boolean addEntity(Entity entity, CreatureSpawnEvent.SpawnReason reason) {
        entity.getBukkitEntity().addToWorld();
        return true;
    }

    public boolean addFreshEntity(Entity entity, CreatureSpawnEvent.SpawnReason reason) {
        return addEntity(entity, reason);
    }
}
