/*
 * A server player entity with no client behind it. Its profile carries the actor's name, its
 * connection is an NpcConnection115 that drops outgoing packets, and it is placed at the given
 * location.
 */
package npc;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import me.NoChance.NMS.v1_15_R1.NMS;

import net.minecraft.server.v1_15_R1.DamageSource;
import net.minecraft.server.v1_15_R1.EntityPlayer;
import net.minecraft.server.v1_15_R1.EnumGamemode;
import net.minecraft.server.v1_15_R1.PlayerInteractManager;

import org.bukkit.Location;

public final class NpcPlayer115 extends EntityPlayer {
    public NpcEntity115 owner;

    public NpcPlayer115(PlayerActor actor, Location location) {
        super(NMS.getServer(), NMS.getWorldServer(location.getWorld()), NpcPlayer115.createProfile(actor), new PlayerInteractManager(NMS.getWorldServer(location.getWorld())));
        this.playerInteractManager.b(EnumGamemode.SURVIVAL);
        this.playerConnection = new NpcConnection115(this);
        this.setPosition(location.getX(), location.getY(), location.getZ());
        // Clears the invulnerable-tick count so damage is not held off after spawning.
        this.invulnerableTicks = 0;
    }

    private static GameProfile createProfile(PlayerActor playerActor) {
        // The profile starts with a random UUID and the actor's name; updateProfile is then given
        // the actor's player UUID.
        GameProfile gameProfile = new GameProfile(UUID.randomUUID(), playerActor.getName());
        NMS.updateProfile(gameProfile, playerActor.getPlayerUuid());
        return gameProfile;
    }

    public final boolean damageEntity(DamageSource damagesource, float f) {
        return super.damageEntity(damagesource, f);
    }
}
