/*
 * Joins, quits and ticks happen only when the host calls them. getWorld creates a world for any
 * unknown name, where Bukkit's getWorld returns null.
 */
package org.bukkit.craftbukkit;

import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Logger;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Stand-in for the game server. Each version's CraftServer extends it, in a package that ends in that version, and
 * builds that version's worlds and players.
 */
public class HostServer implements Server {
    /**
     * Where the host prints what players receive.
     */
    public static PrintStream out = System.out;

    private final String minecraftVersion;
    private final Logger logger = Logger.getLogger("Minecraft");
    private final HostPluginManager pluginManager = new HostPluginManager();
    private final HostScheduler scheduler = new HostScheduler();
    private final Map<String, World> worlds = new LinkedHashMap<>();
    private final Map<String, HostPlayer> players = new LinkedHashMap<>();

    public HostServer(String minecraftVersion) {
        this.minecraftVersion = minecraftVersion;
    }

    /**
     * The world of this version.
     */
    protected World newWorld(String name) {
        return new HostWorld(name);
    }

    /**
     * A joining player, as this version builds one.
     */
    protected HostPlayer newPlayer(String name, UUID uuid, Location location) {
        return new HostPlayer(this, name, uuid);
    }

    /**
     * Advances the server one tick.
     */
    public void tick() {
        scheduler.tick();
    }

    public HostPlayer join(String name, Location location) {
        UUID uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        HostPlayer player = newPlayer(name, uuid, location);
        player.setLocation(location);
        player.addToWorld();
        players.put(name, player);
        pluginManager.callEvent(new PlayerJoinEvent(player));
        return player;
    }

    public void quit(String name) {
        HostPlayer player = players.remove(name);
        if (player != null) {
            player.remove();
        }
    }

    public HostPlayer getPlayerExact(String name) {
        return players.get(name);
    }

    @Override
    public HostPluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public HostScheduler getScheduler() {
        return scheduler;
    }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        return Collections.unmodifiableCollection(players.values());
    }

    @Override
    public int broadcastMessage(String message) {
        logger.info(message);
        for (HostPlayer player : players.values()) {
            player.sendMessage(message);
        }
        return players.size();
    }

    @Override
    public Logger getLogger() {
        return logger;
    }

    @Override
    public String getBukkitVersion() {
        return minecraftVersion + "-R0.1-SNAPSHOT";
    }

    @Override
    public World getWorld(String name) {
        return worlds.computeIfAbsent(name, this::newWorld);
    }
}
