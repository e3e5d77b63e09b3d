/*
 * Wraps a server-side living entity for an NPC and keeps viewers' copy of its equipment in sync.
 * The constructor gets the entity from createEntity, which subclasses such as TablistPlayerNpc
 * override, and spawns it at the location's position and rotation. updateEquipment, called by
 * LivingNpc each tick, compares every slot against a cache.
 */
package npc;

import me.NoChance.NMS.v1_10_R1.NMS;

import net.minecraft.server.v1_10_R1.EntityLiving;
import net.minecraft.server.v1_10_R1.EnumItemSlot;
import net.minecraft.server.v1_10_R1.ItemStack;
import net.minecraft.server.v1_10_R1.MinecraftServer;
import net.minecraft.server.v1_10_R1.PacketPlayOutEntityEquipment;
import net.minecraft.server.v1_10_R1.Pathfinder;
import net.minecraft.server.v1_10_R1.PathfinderNormal;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;

public class MobNpc extends NpcEntity {
  /**
   * One slot per equipment ordinal. Each slot holds the item last seen for it.
   */
  private final ItemStack[] equipmentCache = new ItemStack[EnumItemSlot.values().length];

  public MobNpc(NpcActor actor, Location location) {
    super(actor);
    new Pathfinder(new PathfinderNormal());
    // This runs inside MobNpc's constructor, so a subclass override executes before that
    // subclass's own constructor body and field initializers.
    entity = createEntity(location);
    this.getEntityLiving().spawnIn(NMS.getWorldServer(location.getWorld()));
    this.getEntityLiving().setPositionRotation(location.getX(), location.getY(), location.getZ(), location.getYaw(),
        location.getPitch());
    NMS.getWorldServer(location.getWorld()).addEntity(this.getEntityLiving());
  }

  @Override
  public final void updateEquipment() {
    // Slots are checked only on ticks divisible by 5, e.g. 100 and 105 but not 101–104; a change
    // made in between is sent at the next such tick.
    if (MinecraftServer.currentTick % 5 != 0) {
      return;
    }

    EnumItemSlot[] slots;
    int length = (slots = EnumItemSlot.values()).length;

    for (int i = 0; i < length; ++i) {
      EnumItemSlot slot = slots[i];
      ItemStack item = this.getEntityLiving().getEquipment(slot);
      ItemStack cached = this.equipmentCache[slot.ordinal()];
      // A packet goes out when a slot became empty after holding an item, or holds an item not
      // equal to the cached one; null to null sends nothing, and on the first check every
      // non-empty slot is sent.
      if (item == null && item != cached || item != null && !item.equals(cached)) {
        NMS.broadcastPacket(new PacketPlayOutEntityEquipment(this.getEntityLiving().getId(), slot, item));
      }

      this.equipmentCache[slot.ordinal()] = item;
    }

  }

  public EntityLiving getEntityLiving() {
    return (EntityLiving) super.getEntity();
  }

  public NpcActor getNpcActor() {
    return (NpcActor) super.getNpc();
  }

  @Override
  public final LivingEntity getBukkitLivingEntity() {
    return (LivingEntity) this.getEntityLiving().getBukkitEntity();
  }

  protected EntityLiving createEntity(Location location) {
    return null;
  }

  @Override
  public final Entity getBukkitEntity() {
    return this.getBukkitLivingEntity();
  }

  @Override
  public net.minecraft.server.v1_10_R1.Entity getEntity() {
    return this.getEntityLiving();
  }

  @Override
  public Actor getNpc() {
    return this.getNpcActor();
  }
}
