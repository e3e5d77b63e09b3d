/*
 * Builds a test player; the server argument is ignored, though the real class stores it.
 */
package net.minecraft.server.v1_16_R1;

import com.mojang.authlib.GameProfile;

import org.bukkit.craftbukkit.v1_16_R1.CraftServer;
import org.bukkit.craftbukkit.v1_16_R1.entity.CraftPlayer;

/**
 * Stand-in for the 1.16.1 server's player entity (no registry serves it). It starts at 0 0 0 in its world.
 */
public class EntityPlayer extends EntityLiving {
    public PlayerConnection playerConnection;
    public final PlayerInteractManager playerInteractManager;
    public int invulnerableTicks;
    private final GameProfile profile;

    public EntityPlayer(MinecraftServer server, WorldServer world, GameProfile profile, PlayerInteractManager manager) {
        this.profile = profile;
        this.playerInteractManager = manager;
        this.bukkitEntity = new CraftPlayer((CraftServer) world.getWorld().getServer(), this);
        spawnIn(world);
        setPosition(0, 0, 0);
    }

    public GameProfile getProfile() {
        return profile;
    }
}
