/*
 * A server player entity that stands in for a PlayerActor at a location, with a profile under a
 * fresh random UUID and the actor's name, which NMS.updateProfile then updates from the actor's
 * player UUID. Field b gets a Connection17, whose sendPacket drops packets.
 */
package npc;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import me.NoChance.NMS.v1_17_R1.NMS;

import net.minecraft.server.level.EntityPlayer;

import org.bukkit.Location;

public final class FakePlayer17 extends EntityPlayer {
	public FakePlayer17(PlayerActor actor, Location loc) {
		super(NMS.getServer(), NMS.getWorldServer(loc.getWorld()), createProfile(actor));
		this.b = new Connection17(this);
		this.forceSetPositionRotation(
				loc.getX(),
				loc.getY(),
				loc.getZ(),
				loc.getYaw(),
				loc.getPitch()
		);
		this.setHeadRotation(loc.getYaw());
		this.cD = 0;
	}
	
	public TrackedNpc17 owner;
	
	private static GameProfile createProfile(PlayerActor player) {
		GameProfile profile = new GameProfile(UUID.randomUUID(), player.getName());
		NMS.updateProfile(profile, player.getPlayerUuid());
		return profile;
	}
}
