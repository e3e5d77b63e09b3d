/*
 * Server-side player entity for 1.14: built for the location's world in survival mode, given an
 * NpcConnection114 as its connection, and positioned at the location's coordinates. PlayerNpcV1_14
 * builds it and sets the owner field afterwards.
 */
package npc;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import me.NoChance.NMS.v1_14_R1.NMS;

import net.minecraft.server.v1_14_R1.DamageSource;
import net.minecraft.server.v1_14_R1.EntityPlayer;
import net.minecraft.server.v1_14_R1.EnumGamemode;
import net.minecraft.server.v1_14_R1.PlayerInteractManager;

import org.bukkit.Location;

public final class FakePlayerEntityV1_14 extends EntityPlayer {
    /**
     * Stays null while the entity is built and spawned; the PlayerNpcV1_14 constructor body
     * assigns it.
     */
    public PlayerNpcV1_14 owner;

    public FakePlayerEntityV1_14(PlayerActor owner, Location location) {
        super(NMS.getServer(), NMS.getWorldServer(location.getWorld()), createProfile(owner),
                new PlayerInteractManager(NMS.getWorldServer(location.getWorld())));
        playerInteractManager.b(EnumGamemode.SURVIVAL);
        this.playerConnection = new NpcConnection114(this);
        this.setPosition(location.getX(), location.getY(), location.getZ());
    }

    private static GameProfile createProfile(PlayerActor owner) {
        // The profile starts with a new random UUID and the actor's name, then NMS.updateProfile
        // receives the actor's player UUID.
        GameProfile profile = new GameProfile(UUID.randomUUID(), owner.getName());
        NMS.updateProfile(profile, owner.getPlayerUuid());
        return profile;
    }

    @Override
    public final boolean damageEntity(DamageSource damageSource, float damage) {
        return super.damageEntity(damageSource, damage);
    }
}
