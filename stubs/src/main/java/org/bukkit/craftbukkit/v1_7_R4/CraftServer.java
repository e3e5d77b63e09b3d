package org.bukkit.craftbukkit.v1_7_R4;

import org.bukkit.craftbukkit.HostServer;

/**
 * Stand-in for a 1.7.10 server (v1_7_R4), a version the NPC library has no classes for.
 */
public class CraftServer extends HostServer {
    public CraftServer() {
        super("1.7.10");
    }
}
