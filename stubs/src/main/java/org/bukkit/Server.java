/*
 * Declares only the few calls the host implements.
 */
package org.bukkit;

import java.util.Collection;
import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Stand-in for the Bukkit API's server (no registry serves it).
 */
public interface Server {
    PluginManager getPluginManager();

    BukkitScheduler getScheduler();

    Collection<? extends Player> getOnlinePlayers();

    int broadcastMessage(String message);

    Logger getLogger();

    String getBukkitVersion();

    World getWorld(String name);
}
