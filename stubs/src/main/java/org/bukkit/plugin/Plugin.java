package org.bukkit.plugin;

import java.util.logging.Logger;

import org.bukkit.Server;

/**
 * Stand-in for the Bukkit API's plug-in (no registry serves it).
 */
public interface Plugin {
    String getName();

    Logger getLogger();

    Server getServer();
}
