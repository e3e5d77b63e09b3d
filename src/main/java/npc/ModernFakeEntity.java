/*
 * Spawns a living NPC entity into a modern server world and keeps clients' view of its equipment
 * current. The constructor gets the entity from createEntity and adds it to the world with a
 * default spawn reason. updateEquipment compares every equipment slot with a cache and sends the
 * changed ones together in one packet. The accessors narrow the owner to NpcActor and the entity
 * to EntityLiving.
 */
package npc;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

import me.NoChance.NMS.v1_19_R1.NMS;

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

public class ModernFakeEntity extends FakeEntityBase
{

    private final ItemStack[] equipmentCache;
    
    public ModernFakeEntity(final NpcActor actor, final Location location) {
        super(actor);
        new Pathfinder(new PathfinderNormal(), 0);
        // One cache cell per equipment slot, indexed by the slot's ordinal.
        this.equipmentCache = new ItemStack[EnumItemSlot.values().length];
        this.entity = this.createEntity(location);
        NMS.getWorldServer(location.getWorld()).addFreshEntity(this.getEntity(), CreatureSpawnEvent.SpawnReason.DEFAULT);
    }
    
    @Override
    public final void updateEquipment() {
        // Checks once every ten ticks: tick 200 runs, while ticks 201 through 209 return.
        if (MinecraftServer.currentTick % 10 != 0) {
            return;
        }
        // Collects only the changed slots so that one packet carries every change. For example, a
        // new helmet and new boots give a two-entry list.
        final List<Pair<EnumItemSlot, ItemStack>> list = new ArrayList<Pair<EnumItemSlot, ItemStack>>();
        for (final EnumItemSlot enumItemSlot : EnumItemSlot.values()) {
            final ItemStack stack = this.getEntity().c(enumItemSlot);
            final ItemStack cached = this.equipmentCache[enumItemSlot.ordinal()];
            // A slot has changed when one side is null and the other is not, or when equals
            // reports a difference.
            if ((stack == null) ? (cached != null) : (!stack.equals(cached))) {
                list.add(new Pair<EnumItemSlot, ItemStack>(enumItemSlot, stack));
            }
            this.equipmentCache[enumItemSlot.ordinal()] = stack;
        }
        if (list.isEmpty()) {
            return;
        }
        NMS.broadcastPacket(new PacketPlayOutEntityEquipment(this.getEntity().ae(), list));
    }
    
    protected EntityLiving createEntity(final Location location) {
        return null;
    }
    
    @Override
    public Actor getOwner() {
        return this.getNpcActor();
    }
    
    @Override
    public EntityLiving getEntity() {
        return (EntityLiving)super.getEntity();
    }
    
    public NpcActor getNpcActor() {
        return (NpcActor)super.getOwner();
    }
    
    @Override
    public final LivingEntity getBukkitLivingEntity() {
        // Only valid while spawned; getEntity() is null after despawn.
        return (LivingEntity)this.getEntity().getBukkitEntity();
    }
    
    @Override
    public final Entity getBukkitEntity() {
        return this.getBukkitLivingEntity();
    }
}
