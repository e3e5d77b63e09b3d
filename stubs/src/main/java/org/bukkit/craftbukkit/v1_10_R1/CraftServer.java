package org.bukkit.craftbukkit.v1_10_R1;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.server.v1_10_R1.EntityPlayer;
import net.minecraft.server.v1_10_R1.EnumProtocolDirection;
import net.minecraft.server.v1_10_R1.MinecraftServer;
import net.minecraft.server.v1_10_R1.NetworkManager;
import net.minecraft.server.v1_10_R1.PlayerConnection;
import net.minecraft.server.v1_10_R1.PlayerInteractManager;
import net.minecraft.server.v1_10_R1.WorldServer;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.HostPlayer;
import org.bukkit.craftbukkit.HostServer;

/**
 * Stand-in for CraftBukkit's server of 1.10.2 (v1_10_R1): its worlds and players are this version's.
 */
public class CraftServer extends HostServer {
    /**
     * Built here with no arguments, while a real CraftServer is handed its server by the dedicated
     * server that creates it.
     */
    private final MinecraftServer console = new MinecraftServer();

    public CraftServer() {
        super("1.10.2");
    }

    public MinecraftServer getServer() {
        return console;
    }

    @Override
    protected World newWorld(String name) {
        return new CraftWorld(this, name);
    }

    @Override
    protected HostPlayer newPlayer(String name, UUID uuid, Location location) {
        WorldServer world = ((CraftWorld) location.getWorld()).getHandle();
        EntityPlayer player = new EntityPlayer(console, world, new GameProfile(uuid, name), new PlayerInteractManager(world));
        player.playerConnection = new PlayerConnection(console, new NetworkManager(EnumProtocolDirection.SERVERBOUND), player);
        return player.getBukkitEntity();
    }

    @Override
    public void tick() {
        MinecraftServer.currentTick++;
        super.tick();
    }
}
