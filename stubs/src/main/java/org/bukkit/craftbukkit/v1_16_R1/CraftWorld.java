package org.bukkit.craftbukkit.v1_16_R1;

import net.minecraft.server.v1_16_R1.WorldServer;

import org.bukkit.craftbukkit.HostWorld;

/**
 * Stand-in for CraftBukkit's world of 1.16.1 (v1_16_R1), with its server-side world.
 */
public class CraftWorld extends HostWorld {
    private final CraftServer server;
    /**
     * Made by the world here; CraftBukkit's CraftWorld receives its WorldServer.
     */
    private final WorldServer handle = new WorldServer(this);

    public CraftWorld(CraftServer server, String name) {
        super(name);
        this.server = server;
    }

    public CraftServer getServer() {
        return server;
    }

    public WorldServer getHandle() {
        return handle;
    }
}
