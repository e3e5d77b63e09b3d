package net.minecraft.server.v1_16_R3;

import org.bukkit.craftbukkit.v1_16_R3.CraftWorld;

/**
 * Stand-in for the 1.16.5 server's world (no registry serves it): adding an entity puts its Bukkit side in the world.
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
