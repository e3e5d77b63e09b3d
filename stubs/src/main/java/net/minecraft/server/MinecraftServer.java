package net.minecraft.server;

import java.util.function.Function;

import net.minecraft.server.level.EntityPlayer;

import org.bukkit.craftbukkit.HostPlayer;

/**
 * Stand-in for the 1.17 to 1.19 server (no registry serves it): the host counts its ticks here, and the version's
 * CraftServer gives it the Bukkit side of each player entity.
 */
public class MinecraftServer {
    public static int currentTick;
    private final Function<EntityPlayer, HostPlayer> bukkitPlayers;

    public MinecraftServer(Function<EntityPlayer, HostPlayer> bukkitPlayers) {
        this.bukkitPlayers = bukkitPlayers;
    }

    public HostPlayer newBukkitPlayer(EntityPlayer player) {
        return bukkitPlayers.apply(player);
    }
}
