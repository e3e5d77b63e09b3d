/*
 * An equipped NPC whose entity is a FakePlayer17; the added flag records whether the a-action
 * player info packet was last broadcast for it. createEntity builds the fake player and broadcasts
 * that packet before the world spawn, and the constructor then links the fake player back here.
 * The add and remove helpers send only when the flag changes.
 */
package npc;

import com.mojang.authlib.GameProfile;

import java.lang.reflect.Field;
import java.util.UUID;

import me.NoChance.NMS.v1_17_R1.NMS;

import net.minecraft.network.protocol.game.PacketPlayOutPlayerInfo;
import net.minecraft.network.protocol.game.PacketPlayOutPlayerInfo.EnumPlayerInfoAction;
import net.minecraft.server.level.EntityPlayer;
import net.minecraft.world.entity.EntityLiving;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public final class TrackedNpc17 extends EquippedNpc17 {
	
	static {
		ReflectionHelper.findField(GameProfile.class, "name");
		ReflectionHelper.findField(Field.class, "modifiers");
	}
	
	public TrackedNpc17(PlayerActor actor, Location loc) {
		super(actor, loc);
		((FakePlayer17) super.getEntity()).owner = this;
	}
	
	@Override
	public final void setUniqueId(UUID uuid) {
		NMS.updateProfile(((FakePlayer17) super.getEntity()).getProfile(), uuid);
		// Worked trace: if added was false, remove does nothing, add sends a and sets the flag
		// true, and then remove sends e. If added was true, clients get e and then a, and the flag
		// stays true.
		boolean added = this.added;
		// Re-send the player info for the new profile, then restore the previous listing state
		this.removePlayerInfo();
		this.addPlayerInfo();
		if (!added) {
			this.removePlayerInfo();
		}
	}
	
	/**
	 * The field has no initializer, so the true that createEntity sets during the superclass
	 * constructor is kept.
	 */
	private boolean added;
	
	private void addPlayerInfo() {
		if (this.added) {
			return;
		}
		NMS.broadcastPacket(new PacketPlayOutPlayerInfo(EnumPlayerInfoAction.a, new EntityPlayer[] {
				(FakePlayer17) super.getEntity()
		}));
		this.added = true;
	}
	
	private void removePlayerInfo() {
		if (!this.added) {
			return;
		}
		NMS.broadcastPacket(new PacketPlayOutPlayerInfo(EnumPlayerInfoAction.e, new EntityPlayer[] {
				(FakePlayer17) super.getEntity()
		}));
		this.added = false;
	}
	
	@Override
	public final void despawn() {
		// This must come before super.despawn, while getEntity still returns the fake player.
		this.removePlayerInfo();
		super.despawn();
	}
	
	public final void showTo(
			Player player
	) {
		PacketPlayOutPlayerInfo info = new PacketPlayOutPlayerInfo(EnumPlayerInfoAction.a, new EntityPlayer[] {
				(FakePlayer17) super.getEntity()
		});
		NMS.getHandle(player).b.sendPacket(info);
		// For an unlisted NPC, this player gets the a packet and then the e packet at once, as
		// setUniqueId does for everyone.
		if (!this.added) {
			PacketPlayOutPlayerInfo
					removeInfo = new PacketPlayOutPlayerInfo(EnumPlayerInfoAction.e, new EntityPlayer[] {
					(FakePlayer17) super.getEntity()
			});
			NMS.getHandle(player).b.sendPacket(removeInfo);
		}
	}
	
	@Override
	protected final EntityLiving createEntity(
			Location loc
	) {
		FakePlayer17 fakePlayer17 = new FakePlayer17((PlayerActor) super.getTypedProvider(), loc);
		// The entity is set only while its player info is sent
		this.entity = fakePlayer17;
		// addPlayerInfo reads super.getEntity, so the field must hold the fake player now; the
		// EquippedNpc17 constructor assigns the returned value afterwards.
		this.addPlayerInfo();
		this.entity = null;
		return fakePlayer17;
	}
	
	@Override
	public final Actor getProvider() {
		return super.getTypedProvider();
	}
}
