package net.minecraft.server.v1_10_R1;

import org.bukkit.craftbukkit.v1_10_R1.CraftWorld;

/**
 * Stand-in for the 1.10.2 server's world (no registry serves it): adding an entity puts its Bukkit side in the world.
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
