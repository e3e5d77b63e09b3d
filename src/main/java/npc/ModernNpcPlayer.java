/*
 * Server-side player entity for an NPC. It is built with a profile carrying the actor's name,
 * placed at the given location and rotation, and given a connection whose packet method does
 * nothing. The owner field links back to the wrapper that created it.
 */
package npc;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import me.NoChance.NMS.v1_19_R1.NMS;

import net.minecraft.server.level.EntityPlayer;
import net.minecraft.world.damagesource.DamageSource;

import org.bukkit.Location;

public final class ModernNpcPlayer extends EntityPlayer {

    public ModernFakePlayer owner;
    
    public ModernNpcPlayer(final PlayerActor actor, final Location location) {
        super(NMS.getServer(), NMS.getWorldServer(location.getWorld()), createProfile(actor), null);
        // Replaces the connection, so packets aimed at this player are dropped.
        this.b = new ModernPlayerConnection(this);
        this.forceSetPositionRotation(location.getX(), location.getY(), location.getZ(), location.getYaw(), location.getPitch());
        this.l(location.getYaw());
        this.cD = 0;
    }
    
    // Builds the profile before the superclass constructor runs
    private static GameProfile createProfile(final PlayerActor actor) {
        final GameProfile gameProfile = new GameProfile(UUID.randomUUID(), actor.getName());
        NMS.applyProfile(gameProfile, actor.getPlayerUuid());
        return gameProfile;
    }
    
    @Override
    public final boolean a(final DamageSource damagesource, final float n) {
        return super.a(damagesource, n);
    }
}
