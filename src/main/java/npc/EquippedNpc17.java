/*
 * Spawns a living server entity for an NpcActor and keeps clients' view of its equipment current.
 * The constructor stores the entity returned by createEntity and adds it to the world of the given
 * location. updateEquipment compares each slot with the lastEquipment snapshot and sends one
 * packet that names only the changed slots. The accessors narrow the inherited ones to
 * EntityLiving, NpcActor and LivingEntity by casting.
 */
package npc;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

import me.NoChance.NMS.v1_17_R1.NMS;

import net.minecraft.network.protocol.game.PacketPlayOutEntityEquipment;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.EntityLiving;
import net.minecraft.world.entity.EnumItemSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.pathfinder.Pathfinder;
import net.minecraft.world.level.pathfinder.PathfinderNormal;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class EquippedNpc17 extends EntityWrapper17 {
	public EquippedNpc17(NpcActor provider, Location loc) {
		super(provider);
		new Pathfinder(new PathfinderNormal(), 0);
		// The array has one entry per EnumItemSlot constant, indexed by ordinal and null at first,
		// so the first update that runs reports every slot holding a non-null stack.
		this.lastEquipment = new ItemStack[EnumItemSlot.values().length];
		// createEntity must set the entity before addEntity, because addEntity receives getEntity.
		this.entity = this.createEntity(loc);
		NMS.getWorldServer(loc.getWorld()).addEntity(this.getEntity(), CreatureSpawnEvent.SpawnReason.DEFAULT);
	}
	
	// Every 10 ticks, broadcast the equipment slots that changed since the last check
	@Override
	public final void updateEquipment() {
		// This runs only on ticks divisible by 10: tick 40 goes on and tick 41 returns. Changes
		// made in between are still caught, because the snapshot is only updated below.
		if (MinecraftServer.currentTick % 10 != 0) {
			return;
		}
		List<Pair<EnumItemSlot, ItemStack>> list = new ArrayList();
		EnumItemSlot[] slots;
		int length = (slots = EnumItemSlot.values()).length;
		
		for (int i = 0; i < length; ++i) {
			EnumItemSlot slot = slots[i];
			ItemStack itemStack = this.getEntity().getEquipment(slot);
			ItemStack last = this.lastEquipment[slot.ordinal()];
			// A slot counts as changed when the new stack is non-null and not equal to the stored
			// one, or when it is null while the stored one was not; null to null counts as
			// unchanged.
			if (!(itemStack == null) ? !itemStack.equals(last)
			                         : last != null) {
				list.add(new Pair(slot, itemStack));
			}
			
			this.lastEquipment[slot.ordinal()] = itemStack;
		}
		
		if (list.isEmpty()) {
			return;
		}
		NMS
				.broadcastPacket(new PacketPlayOutEntityEquipment(this.getEntity()
						.getId(), list));
	}
	
	@Override
	public EntityLiving
	getEntity()
	{
		
		return (
				       EntityLiving
		       )
				super.getEntity();
	}
	
	public NpcActor
	getTypedProvider()
	{
		
		return (
				       NpcActor
		       )
				super.getProvider();
	}
	
	@Override
	public final LivingEntity
	getBukkitLivingEntity()
	{
		
		// This needs the entity to be set; after despawn, getEntity is null and this throws
		// NullPointerException.
		return (
				       LivingEntity
		       )
				this.getEntity().getBukkitEntity();
	}
	
	private final ItemStack[] lastEquipment;
	
	/**
	 * This is called from the constructor, before any subclass field initialisers run. This base
	 * version returns null, so a subclass supplies the real entity.
	 */
	protected EntityLiving createEntity(
			Location loc
	) {
		return null;
	}
	
	@Override
	public final Entity
	getBukkitEntity()
	{
		
		return this.getBukkitLivingEntity();
	}
	
	@Override
	public Actor
	getProvider()
	{
		
		return this.getTypedProvider();
	}
}
