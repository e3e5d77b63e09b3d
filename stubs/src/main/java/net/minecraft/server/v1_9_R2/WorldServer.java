package net.minecraft.server.v1_9_R2;

import org.bukkit.craftbukkit.v1_9_R2.CraftWorld;

/**
 * Stand-in for the 1.9.4 server's world (no registry serves it): adding an entity puts its Bukkit side in the world.
 */
public class WorldServer {
    private final CraftWorld world;

    public WorldServer(CraftWorld world) {
        this.world = world;
    }

    public CraftWorld getWorld() {
        return world;
    }

    public boolean addEntity(Entity entity) {
        entity.spawnIn(this);
        entity.getBukkitEntity().addToWorld();
        return true;
    }
}
