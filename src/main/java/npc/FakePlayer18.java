/*
 * A server player entity that stands in for a PlayerActor at a location, with a profile under a
 * fresh random UUID and the actor's name, which NMS.updateProfile then updates from the actor's
 * player UUID. Field b gets a Connection18, whose a method drops packets. The a(DamageSource,
 * float) override only delegates to the superclass.
 */
package npc;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import me.NoChance.NMS.v1_18_R1.NMS;

import net.minecraft.server.level.EntityPlayer;
import net.minecraft.world.damagesource.DamageSource;

import org.bukkit.Location;

public final class FakePlayer18 extends EntityPlayer {
	public FakePlayer18(PlayerActor actor, Location loc) {
		super(NMS.getServer(), NMS.getWorldServer(loc.getWorld()), createProfile(actor));
		this.b = new Connection18(this);
		this.forceSetPositionRotation(
				loc.getX(),
				loc.getY(),
				loc.getZ(),
				loc.getYaw(),
				loc.getPitch()
		);
		this.l(loc.getYaw());
		this.cE = 0;
	}
	
	public TrackedNpc18 owner;
	
	private static GameProfile createProfile(PlayerActor player) {
		GameProfile profile = new GameProfile(UUID.randomUUID(), player.getName());
		NMS.updateProfile(profile, player.getPlayerUuid());
		return profile;
	}
	
	@Override
	public final boolean a(
			DamageSource damagesource,
			float f
	) {
		return super.a(damagesource, f);
	}
}
