/*
 * Builds a server player object for a PlayerActor that has no real client. Its profile carries the
 * actor's name and player UUID, it starts in survival mode at the given location, and its
 * connection discards every packet sent to it.
 */
package npc;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import me.NoChance.NMS.v1_9_R2.NMS;

import net.minecraft.server.v1_9_R2.DamageSource;
import net.minecraft.server.v1_9_R2.EntityPlayer;
import net.minecraft.server.v1_9_R2.PlayerInteractManager;
import net.minecraft.server.v1_9_R2.WorldSettings;

import org.bukkit.Location;

public final class FakePlayerEntity extends EntityPlayer {

	public FakePlayerEntity(PlayerActor owner, Location location) {
		super(NMS.getServer(), NMS.getWorldServer(location.getWorld()), createProfile(owner), new PlayerInteractManager(NMS.getWorldServer(location.getWorld())));
		playerInteractManager.b(WorldSettings.EnumGamemode.SURVIVAL);
		playerConnection = new NullPlayerConnection2(this);
		setPosition(location.getX(), location.getY(), location.getZ());
	}

	private static GameProfile createProfile(PlayerActor owner) {
		// The random UUID is replaced straight away by the owner's player UUID through
		// NMS.setProfileId.
		GameProfile profile = new GameProfile(UUID.randomUUID(), owner.getName());
		NMS.setProfileId(profile, owner.getPlayerUuid());
		return profile;
	}

	public TabListPlayer controller;

	@Override
	public final boolean damageEntity(DamageSource source, float damage) {
		return super.damageEntity(source, damage);
	}
}
