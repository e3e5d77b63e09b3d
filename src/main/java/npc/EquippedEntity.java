/*
 * Wraps a server-side living entity that a subclass builds in createEntity, and spawns it into the
 * world at the given location while it is constructed. After that, on ticks divisible by five,
 * updateEquipment sends equipment packets to all clients for the slots that changed. The owner is
 * held as an NpcActor, and both Bukkit views resolve through the same entity reference.
 */
package npc;

import me.NoChance.NMS.v1_9_R2.NMS;

import net.minecraft.server.v1_9_R2.EntityLiving;
import net.minecraft.server.v1_9_R2.EnumItemSlot;
import net.minecraft.server.v1_9_R2.ItemStack;
import net.minecraft.server.v1_9_R2.MinecraftServer;
import net.minecraft.server.v1_9_R2.PacketPlayOutEntityEquipment;
import net.minecraft.server.v1_9_R2.Pathfinder;
import net.minecraft.server.v1_9_R2.PathfinderNormal;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;

public class EquippedEntity extends EntityHolder {

	public EquippedEntity(NpcActor owner, Location spawnLocation) {
		super(owner);
		new Pathfinder(new PathfinderNormal());
		// createEntity runs here, during the superclass part of construction, so an overriding
		// subclass has none of its own field initializers applied yet.
		entity = createEntity(spawnLocation);
		getEntity().spawnIn(NMS.getWorldServer(spawnLocation.getWorld()));
		getEntity().setPositionRotation(spawnLocation.getX(), spawnLocation.getY(), spawnLocation.getZ(), spawnLocation.getYaw(), spawnLocation.getPitch());
		NMS.getWorldServer(spawnLocation.getWorld()).addEntity(getEntity());
	}

	/**
	 * Last equipment seen for each slot ordinal.
	 */
	private final ItemStack[] lastEquipment = new ItemStack[EnumItemSlot.values().length];

	// Every fifth tick, broadcast equipment that changed since the last check
	@Override
	public final void updateEquipment() {
		if (MinecraftServer.currentTick % 5 != 0) return;
		for (EnumItemSlot slot : EnumItemSlot.values()) {
			ItemStack nmsStack = getEntity().getEquipment(slot);

			ItemStack previous = lastEquipment[slot.ordinal()];

			// A slot counts as changed when it went from an item to null, or when equals fails; on
			// the first pass every non-null slot differs from the all-null cache and is sent.
			if (nmsStack == null ? previous != null : !nmsStack.equals(previous))
				NMS.broadcastPacket(new PacketPlayOutEntityEquipment(getEntity().getId(), slot, nmsStack));

			lastEquipment[slot.ordinal()] = nmsStack;
		}
	}

	@Override
	public EntityLiving getEntity() {
		return (EntityLiving) super.getEntity();
	}

	public NpcActor getOwnerHandle() {
		return (NpcActor) super.getOwner();
	}

	/**
	 * Needs a spawned entity: after despawn, getEntity returns null.
	 */
	@Override
	public final LivingEntity getBukkitLivingEntity() {
		return (LivingEntity) getEntity().getBukkitEntity();
	}

	/**
	 * Subclasses must override this, or the constructor fails on getEntity() being null.
	 */
	protected EntityLiving createEntity(Location location) {
		return null;
	}

	@Override
	public final Entity getBukkitEntity() {
		return getBukkitLivingEntity();
	}

	@Override
	public Actor getOwner() {
		return getOwnerHandle();
	}
}
