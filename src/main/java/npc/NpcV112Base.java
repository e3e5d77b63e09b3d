/*
 * Spawns a living entity for an NpcActor in a 1.12 world and broadcasts its equipment changes.
 * Subclasses supply the entity through createEntity, which the constructor calls before adding the
 * entity to the world. The getters then expose it as an EntityLiving, a Bukkit LivingEntity and a
 * typed holder. updateEquipment keeps a per-slot cache across calls and acts only on ticks that
 * are multiples of five.
 */
package npc;

import me.NoChance.NMS.v1_12_R1.NMS;

import net.minecraft.server.v1_12_R1.EntityLiving;
import net.minecraft.server.v1_12_R1.EnumItemSlot;
import net.minecraft.server.v1_12_R1.ItemStack;
import net.minecraft.server.v1_12_R1.MinecraftServer;
import net.minecraft.server.v1_12_R1.PacketPlayOutEntityEquipment;
import net.minecraft.server.v1_12_R1.Pathfinder;
import net.minecraft.server.v1_12_R1.PathfinderNormal;

import org.bukkit.Location;
import org.bukkit.entity.LivingEntity;

public class NpcV112Base extends NpcBaseV112 {
   /**
    * Last equipment sent per slot, indexed by ordinal.
    */
   private final ItemStack[] equipmentCache = new ItemStack[EnumItemSlot.values().length];

   public NpcV112Base(NpcActor holder, Location location) {
      super(holder);
      new Pathfinder(new PathfinderNormal());
      // createEntity runs before the subclass's field initializers and must return non-null,
      // because the next lines use the entity at once.
      this.entity = this.createEntity(location);
      this.getLivingEntity().spawnIn(NMS.getWorldServer(location.getWorld()));
      this.getLivingEntity().setPositionRotation(location.getX(), location.getY(), location.getZ(), location.getYaw(), location.getPitch());
      NMS.getWorldServer(location.getWorld()).addEntity(this.getLivingEntity());
   }

   // Every 5 ticks, sends equipment packets for the slots that changed.
   @Override
   public final void updateEquipment() {
      // For example, ticks 10 and 15 check and ticks 11 to 14 do not, so an item equipped and
      // removed between two checks is never broadcast.
      if(MinecraftServer.currentTick % 5 == 0) {
         EnumItemSlot[] slots;
         int length = (slots = EnumItemSlot.values()).length;

         for(int i = 0; i < length; ++i) {
            EnumItemSlot slot = slots[i];

            ItemStack equipment = this.getLivingEntity().getEquipment(slot);
            ItemStack cached = this.equipmentCache[slot.ordinal()];
            // When both are null nothing is sent; a slot cleared since the last check sends a
            // packet with null equipment.
            if(equipment == null?cached != null:!equipment.equals(cached)) {
               NMS.broadcastPacket(new PacketPlayOutEntityEquipment(this.getLivingEntity().getId(), slot, equipment));
            }

            this.equipmentCache[slot.ordinal()] = equipment;
         }
      }

   }

   public EntityLiving getLivingEntity() {
      return (EntityLiving)super.getEntity();
   }

   public NpcActor getHolderTyped() {
      return (NpcActor)super.getHolder();
   }

   @Override
   public final LivingEntity getBukkitLivingEntity() {
      return (LivingEntity)this.getLivingEntity().getBukkitEntity();
   }

   protected EntityLiving createEntity(Location location) {
      return null;
   }

   @Override
   public final org.bukkit.entity.Entity getBukkitEntity() {
      return this.getBukkitLivingEntity();
   }

   @Override
   public net.minecraft.server.v1_12_R1.Entity getEntity() {
      return this.getLivingEntity();
   }

   @Override
   public Actor getHolder() {
      return this.getHolderTyped();
   }
}
