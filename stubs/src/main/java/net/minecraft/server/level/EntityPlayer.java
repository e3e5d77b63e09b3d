package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.PlayerConnection;
import net.minecraft.world.entity.EntityLiving;

/**
 * Stand-in for the 1.17 to 1.19 servers' player entity (no registry serves it). The profile getter is getProfile in
 * 1.17, fp in 1.18.1, fq in 1.18.2 and fy in 1.19; b is the connection; cD and cE are only kept.
 */
public class EntityPlayer extends EntityLiving {
    public PlayerConnection b;
    public int cD;
    public int cE;
    private final GameProfile profile;

    public EntityPlayer(MinecraftServer server, WorldServer world, GameProfile profile) {
        this.profile = profile;
        this.world = world;
        this.bukkitEntity = server.newBukkitPlayer(this);
    }

    public EntityPlayer(MinecraftServer server, WorldServer world, GameProfile profile, Object publicKey) {
        this(server, world, profile);
    }

    public GameProfile getProfile() {
        return profile;
    }

    public GameProfile fp() {
        return profile;
    }

    public GameProfile fq() {
        return profile;
    }

    public GameProfile fy() {
        return profile;
    }
}
