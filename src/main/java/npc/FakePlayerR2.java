/*
 * A server-side player entity for a PlayerActor, placed at a given location. createProfile runs
 * before the superclass constructor, so the profile gets a fresh random UUID, the owner's name,
 * and whatever NMS.applyProfile takes from the owner's player UUID. The constructor then sets
 * survival mode, installs a FakeConnectionR2 that drops every packet, and copies position and
 * rotation.
 */
package npc;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import me.NoChance.NMS.v1_16_R2.NMS;

import net.minecraft.server.v1_16_R2.DamageSource;
import net.minecraft.server.v1_16_R2.EntityPlayer;
import net.minecraft.server.v1_16_R2.EnumGamemode;
import net.minecraft.server.v1_16_R2.PlayerInteractManager;

import org.bukkit.Location;

public final class FakePlayerR2 extends EntityPlayer
{
    /**
     * Set by the PlayerNpcR2 constructor after the entity is created and spawned, so it is null
     * until then.
     */
    public PlayerNpcR2 npc;

    public FakePlayerR2(final PlayerActor owner, final Location location)
    {
        super(NMS.getServer(), NMS.getWorldHandle(location.getWorld()), createProfile(owner), new PlayerInteractManager(NMS.getWorldHandle(location.getWorld())));

        this.playerInteractManager.b(EnumGamemode.SURVIVAL);
        this.playerConnection = new FakeConnectionR2(this);

        this.setPositionRotation(location.getX(), location.getY(), location.getZ(), location.getYaw(), location.getPitch());
        this.setHeadRotation(location.getYaw());

        // Zero invulnerable ticks lets the entity take damage at once.
        this.invulnerableTicks = 0;
    }

    private static GameProfile createProfile(final PlayerActor owner)
    {
        final GameProfile fakeProfile = new GameProfile(UUID.randomUUID(), owner.getName());
        NMS.applyProfile(fakeProfile, owner.getPlayerUuid());
        return fakeProfile;
    }

    @Override
    public final boolean damageEntity(final DamageSource damagesource, final float amount)
    {
        return super.damageEntity(damagesource, amount);
    }
}
