package org.bukkit.craftbukkit.v1_18_R1;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.network.NetworkManager;
import net.minecraft.network.protocol.EnumProtocolDirection;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.EntityPlayer;
import net.minecraft.server.level.WorldServer;
import net.minecraft.server.network.PlayerConnection;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.HostPlayer;
import org.bukkit.craftbukkit.HostServer;
import org.bukkit.craftbukkit.v1_18_R1.entity.CraftPlayer;

/**
 * Stand-in for CraftBukkit's server of 1.18.1 (v1_18_R1): its worlds and players are this version's.
 */
public class CraftServer extends HostServer {
    /**
     * Built here, whereas CraftBukkit's CraftServer is handed its server and player list.
     */
    private final MinecraftServer console = new MinecraftServer(handle -> new CraftPlayer(this, handle));

    public CraftServer() {
        super("1.18.1");
    }

    public MinecraftServer getServer() {
        return console;
    }

    @Override
    protected World newWorld(String name) {
        return new CraftWorld(name);
    }

    @Override
    protected HostPlayer newPlayer(String name, UUID uuid, Location location) {
        WorldServer world = ((CraftWorld) location.getWorld()).getHandle();
        EntityPlayer player = new EntityPlayer(console, world, new GameProfile(uuid, name));
        player.b = new PlayerConnection(console, new NetworkManager(EnumProtocolDirection.a), player);
        return player.getBukkitEntity();
    }

    @Override
    public void tick() {
        // Advances only through this call here; CraftBukkit's server loop updates it itself.
        MinecraftServer.currentTick++;
        super.tick();
    }
}
