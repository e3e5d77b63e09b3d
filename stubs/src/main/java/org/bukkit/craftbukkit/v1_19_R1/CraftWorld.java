package org.bukkit.craftbukkit.v1_19_R1;

import net.minecraft.server.level.WorldServer;

import org.bukkit.craftbukkit.HostWorld;

/**
 * Stand-in for CraftBukkit's world of 1.19.2 (v1_19_R1), with its server-side world.
 */
public class CraftWorld extends HostWorld {
    private final WorldServer handle = new WorldServer(this);

    public CraftWorld(String name) {
        super(name);
    }

    public WorldServer getHandle() {
        return handle;
    }
}
