/*
 * A server player entity with no client behind it. It is built from the actor's name and placed
 * and turned to match the given location. It is given an NpcConnection118, so packets sent to it
 * are dropped.
 */
package npc;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import me.NoChance.NMS.v1_18_R2.NMS;

import net.minecraft.server.level.EntityPlayer;
import net.minecraft.world.damagesource.DamageSource;

import org.bukkit.Location;

public final class NpcPlayer118
      extends EntityPlayer {
    public NpcEntity118 owner;

    public NpcPlayer118(PlayerActor actor, Location location) {
        super(NMS.getServer(), NMS.getWorldServer(location.getWorld()), NpcPlayer118.createProfile(actor));
        this.b = new NpcConnection118(this);
        this.forceSetPositionRotation(location.getX(), location.getY(), location.getZ(), location.getYaw(), location.getPitch());
        this.l(location.getYaw());
        this.cD = 0;
    }

    private static GameProfile createProfile(PlayerActor playerActor) {
        // A random UUID seeds the profile, and updateProfile then receives the profile together
        // with the actor's player UUID.
        GameProfile gameProfile = new GameProfile(UUID.randomUUID(), playerActor.getName());
        NMS.updateProfile(gameProfile, playerActor.getPlayerUuid());
        return gameProfile;
    }

    @Override
    public final boolean a(DamageSource damagesource, float f) {
        return super.a(damagesource, f);
    }
}
