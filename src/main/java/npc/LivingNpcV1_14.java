/*
 * Spawns a 1.14 living entity for an NpcActor and broadcasts equipment changes. The constructor
 * gets the entity from the overridable createEntity hook, spawns it into the location's world,
 * applies position and rotation, then adds it to the world. On ticks divisible by five,
 * updateEquipment compares every slot with its last recorded stack and broadcasts packets only for
 * the slots that differ.
 */
package npc;

import me.NoChance.NMS.v1_14_R1.NMS;

import net.minecraft.server.v1_14_R1.EntityLiving;
import net.minecraft.server.v1_14_R1.EnumItemSlot;
import net.minecraft.server.v1_14_R1.ItemStack;
import net.minecraft.server.v1_14_R1.MinecraftServer;
import net.minecraft.server.v1_14_R1.PacketPlayOutEntityEquipment;
import net.minecraft.server.v1_14_R1.Pathfinder;
import net.minecraft.server.v1_14_R1.PathfinderNormal;

import org.bukkit.Location;
import org.bukkit.entity.LivingEntity;

public class LivingNpcV1_14 extends AbstractNpcV1_14 {
    /**
     * Sized to the slot count and indexed by ordinal, so every slot has an entry; starts all null.
     */
    private final ItemStack[] lastEquipment = new ItemStack[EnumItemSlot.values().length];

    public LivingNpcV1_14(NpcActor owner, Location location) {
        super(owner);
        new Pathfinder(new PathfinderNormal(), 0);
        // createEntity is called before subclass initializers and constructor bodies run; a null
        // result makes the spawn calls below throw NullPointerException.
        entity = createEntity(location);
        getLivingEntity().spawnIn(NMS.getWorldServer(location.getWorld()));
        getLivingEntity().setPositionRotation(location.getX(), location.getY(), location.getZ(), location.getYaw(), location.getPitch());
        NMS.getWorldServer(location.getWorld()).addEntity(getLivingEntity());
    }

    @Override
    public final void updateEquipment() {
        // For example ticks 0, 5 and 10 go on, ticks 1 to 4 return immediately.
        if (MinecraftServer.currentTick % 5 != 0) {
            return;
        }
        // Broadcast changes of the equipment slots
        EnumItemSlot[] slots = EnumItemSlot.values();
        for (int i = 0; i < slots.length; i++) {
            EnumItemSlot slot = slots[i];
            ItemStack equipment = getLivingEntity().getEquipment(slot);
            ItemStack lastEquip = this.lastEquipment[slot.ordinal()];
            // Both null means unchanged; non-null against null is a change, so every filled slot
            // is broadcast on the first pass.
            if (!(equipment == null ? lastEquip == null : equipment.equals(lastEquip))) {
                NMS.broadcastPacket(new PacketPlayOutEntityEquipment(getLivingEntity().getId(), slot, equipment));
            }
            this.lastEquipment[slot.ordinal()] = equipment;
        }
    }

    public EntityLiving getLivingEntity() {
        return (EntityLiving) super.getEntity();
    }

    public NpcActor getNpcActor() {
        return (NpcActor) super.getOwner();
    }

    @Override
    public final LivingEntity getBukkitLivingEntity() {
        // Unguarded: once despawn nulls the entity, this throws NullPointerException rather than
        // returning null.
        return (LivingEntity) getLivingEntity().getBukkitEntity();
    }

    protected EntityLiving createEntity(Location location) {
        return null;
    }

    @Override
    public final org.bukkit.entity.Entity getBukkitEntity() {
        return getBukkitLivingEntity();
    }

    @Override
    public net.minecraft.server.v1_14_R1.Entity getEntity() {
        return getLivingEntity();
    }

    @Override
    public Actor getOwner() {
        return getNpcActor();
    }
}
