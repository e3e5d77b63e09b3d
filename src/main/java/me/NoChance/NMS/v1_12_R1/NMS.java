/*
 * Connects the version-neutral adapter to v1_12_R1. Actors become NpcV112Tablist handles, and
 * spawned handles are later shown to one player at a time. Static helpers cast Bukkit objects to
 * CraftBukkit classes to reach the internal server, world and player, and broadcasting relies on
 * the player unwrap.
 */
package me.NoChance.NMS.v1_12_R1;

import com.mojang.authlib.GameProfile;

import java.util.Collection;
import java.util.UUID;

import net.minecraft.server.v1_12_R1.EntityPlayer;
import net.minecraft.server.v1_12_R1.MinecraftServer;
import net.minecraft.server.v1_12_R1.Packet;
import net.minecraft.server.v1_12_R1.WorldServer;

import npc.BaseVersionAdapter;
import npc.NpcV112Tablist;
import npc.PlayerActor;
import npc.ThrowableData;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.craftbukkit.v1_12_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

/**
 * The v1_12_R1 adapter: player NPCs are NpcV112Tablists, and this version's classes reach the server through here.
 */
public class NMS extends BaseVersionAdapter {
    /**
     * Each call returns a new handle. The constructor takes the actor before the location, the
     * reverse of this method's parameters.
     */
    @Override
    public ThrowableData createPlayerActor(Location location, PlayerActor actor) {
        return new NpcV112Tablist(actor, location);
    }

    @Override
    public void applyItems(Player player, Collection items) {
        // Any handle that is not an NpcV112Tablist fails the cast below with ClassCastException.
        // An empty result shows nothing.
        for (ThrowableData handle : spawnedHandles(items)) {
            ((NpcV112Tablist) handle).showTo(player);
        }
    }

    /**
     * This and the next two casts throw ClassCastException unless the running server is this
     * version's CraftBukkit build.
     */
    public static MinecraftServer getServer() {
        return ((CraftServer) Bukkit.getServer()).getServer();
    }

    public static WorldServer getWorldServer(World world) {
        return ((CraftWorld) world).getHandle();
    }

    public static EntityPlayer getHandle(Player player) {
        return ((CraftPlayer) player).getHandle();
    }

    public static void broadcastPacket(Packet packet) {
        // The same packet instance goes to every online player in turn. With nobody online,
        // nothing is sent.
        for (Player player : Bukkit.getOnlinePlayers()) {
            getHandle(player).playerConnection.sendPacket(packet);
        }
    }

    /**
     * Forwards both arguments unchanged to the inherited static setGameProfileId.
     */
    public static void setProfileId(GameProfile profile, UUID uuid) {
        setGameProfileId(profile, uuid);
    }
}
