/*
 * Unlike the server's class, this constructor ignores the server and never hands the manager its
 * player.
 */
package net.minecraft.server.v1_16_R2;

import com.mojang.authlib.GameProfile;

import org.bukkit.craftbukkit.v1_16_R2.CraftServer;
import org.bukkit.craftbukkit.v1_16_R2.entity.CraftPlayer;

/**
 * Stand-in for the 1.16.3 server's player entity (no registry serves it).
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
    }

    public GameProfile getProfile() {
        return profile;
    }
}
