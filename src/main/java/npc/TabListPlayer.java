/*
 * Ties a FakePlayerEntity to its PlayerActor and tracks whether clients were told to list it in
 * the tab list. The entity is listed while it is created, and inTabList records that state.
 * setUniqueId, showTo and despawn send player-info ADD and REMOVE packets so that what each client
 * sees matches the flag.
 */
package npc;

import com.mojang.authlib.GameProfile;

import java.lang.reflect.Field;
import java.util.UUID;

import me.NoChance.NMS.v1_9_R2.NMS;

import net.minecraft.server.v1_9_R2.EntityLiving;
import net.minecraft.server.v1_9_R2.PacketPlayOutPlayerInfo;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public final class TabListPlayer extends EquippedEntity {

	static {
		// Resolve the reflective fields once when the class loads
		ReflectionHelper.getField(GameProfile.class, "name");
		ReflectionHelper.getField(Field.class, "modifiers");
		ReflectionHelper.getField(Field.class, "75677");
	}

	/**
	 * Set to true inside the superclass constructor through createEntity; giving this field an
	 * initializer would reset it after super returns.
	 */
	private boolean inTabList;

	public TabListPlayer(PlayerActor owner, Location spawnLocation) {
		super(owner, spawnLocation);
		((FakePlayerEntity) getEntity()).controller = this;
	}

	@Override
	public final void setUniqueId(UUID uuid) {
		NMS.setProfileId(((FakePlayerEntity) getEntity()).getProfile(), uuid);
		boolean wasInTabList = this.inTabList;
		// Example: when unlisted, the remove is skipped, ADD carries the new id, and REMOVE
		// unlists it again; when listed, REMOVE then ADD leaves it listed.
		removeFromTabList();
		addToTabList();
		if (!wasInTabList) removeFromTabList();
	}

	private void addToTabList() {
		if (inTabList) return;
		NMS.broadcastPacket(new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.ADD_PLAYER, (FakePlayerEntity) getEntity()));
		inTabList = true;
	}

	private void removeFromTabList() {
		if (!inTabList) return;
		NMS.broadcastPacket(new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.REMOVE_PLAYER, (FakePlayerEntity) getEntity()));
		inTabList = false;
	}

	@Override
	public final void despawn() {
		// The REMOVE packet reads the entity, so it has to go out before super.despawn drops the
		// reference.
		removeFromTabList();
		super.despawn();
	}

	public final void showTo(Player player) {
		PacketPlayOutPlayerInfo packet = new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.ADD_PLAYER, (FakePlayerEntity) getEntity());
		NMS.getHandle(player).playerConnection.sendPacket(packet);
		if (!inTabList) {
			PacketPlayOutPlayerInfo removeFromTabList = new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.REMOVE_PLAYER, (FakePlayerEntity) getEntity());
			NMS.getHandle(player).playerConnection.sendPacket(removeFromTabList);
		}
	}

	@Override
	protected final EntityLiving createEntity(Location location) {
		FakePlayerEntity entity = new FakePlayerEntity((PlayerActor) getOwnerHandle(), location);
		// The tab list packet reads the entity through getEntity(), so expose it briefly
		this.entity = entity;
		addToTabList();
		// Cleared again because the EquippedEntity constructor assigns the returned entity itself.
		this.entity = null;
		return entity;
	}

	@Override
	public final Actor getOwner() {
		return getOwnerHandle();
	}
}
