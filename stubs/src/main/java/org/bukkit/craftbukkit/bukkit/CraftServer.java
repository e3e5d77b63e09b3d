package org.bukkit.craftbukkit.bukkit;

import org.bukkit.craftbukkit.HostServer;

/**
 * Stand-in for a server whose classes carry no version: the plug-in sees "bukkit" as the version.
 */
public class CraftServer extends HostServer {
    public CraftServer() {
        super("1.19.2");
    }
}
