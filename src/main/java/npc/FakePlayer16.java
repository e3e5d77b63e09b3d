/*
 * A server player entity that stands in for a PlayerActor at a location. Its game profile gets a
 * fresh random UUID and the actor's name, and then NMS.updateProfile is given the actor's player
 * UUID. The constructor sets survival mode, a FakeConnection16, the position, the head yaw and
 * zero invulnerable ticks.
 */
package npc;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import me.NoChance.NMS.v1_16_R3.NMS;

import net.minecraft.server.v1_16_R3.DamageSource;
import net.minecraft.server.v1_16_R3.EntityPlayer;
import net.minecraft.server.v1_16_R3.EnumGamemode;
import net.minecraft.server.v1_16_R3.PlayerInteractManager;

import org.bukkit.Location;

public final class FakePlayer16 extends EntityPlayer {
	public FakePlayer16(PlayerActor actor, Location location) {
		super(NMS.getServer(), NMS.getWorldServer(location.getWorld()), createProfile(actor), new PlayerInteractManager(NMS.getWorldServer(location.getWorld())));
		playerInteractManager.b(EnumGamemode.SURVIVAL);
		// Packets sent to this entity through its connection are dropped by FakeConnection16.
		playerConnection = new FakeConnection16(this);
		setPositionRotation(location.getX(), location.getY(), location.getZ(), location.getYaw(), location.getPitch());
		setHeadRotation(location.getYaw());
		invulnerableTicks = 0;
	}
	
	public PlayerNpcR3 owner;
	
	private static GameProfile createProfile(PlayerActor actor) {
		GameProfile profile = new GameProfile(UUID.randomUUID(), actor.getName());
		
		NMS.updateProfile(profile, actor.getPlayerUuid());
		return profile;
	}
	
	@Override
	public final boolean damageEntity(DamageSource damagesource, float f) {
		return super.damageEntity(damagesource, f);
	}
}
