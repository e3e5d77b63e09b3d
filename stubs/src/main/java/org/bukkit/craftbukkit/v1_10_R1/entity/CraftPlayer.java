package org.bukkit.craftbukkit.v1_10_R1.entity;

import net.minecraft.server.v1_10_R1.EntityPlayer;

import org.bukkit.craftbukkit.HostPlayer;
import org.bukkit.craftbukkit.v1_10_R1.CraftServer;

/**
 * Stand-in for CraftBukkit's player of 1.10.2 (v1_10_R1), with its server-side player.
 */
public class CraftPlayer extends HostPlayer {
    private final EntityPlayer handle;

    public CraftPlayer(CraftServer server, EntityPlayer handle) {
        super(server, handle.getProfile().getName(), handle.getProfile().getId());
        this.handle = handle;
    }

    public EntityPlayer getHandle() {
        return handle;
    }
}
