/*
 * Creates the living entity for an NpcActor through createEntity, which subclasses supply, and
 * adds it to the location's world with the default spawn reason. updateEquipment keeps clients'
 * view of the entity's gear current. It compares every equipment slot with the item kept from its
 * previous run and bundles all changed slots into a single equipment packet.
 */
package npc;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;

import me.NoChance.NMS.v1_18_R2.NMS;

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

public class LivingNpc118
      extends NpcBase118 {
    /**
     * Item last seen in each equipment slot, indexed by ordinal; entries start null, so the first
     * check reports every occupied slot.
     */
    private final ItemStack[] lastEquipment;

    public LivingNpc118(NpcActor actor, Location location) {
        super(actor);
        new Pathfinder(new PathfinderNormal(), 0);
        this.lastEquipment = new ItemStack[EnumItemSlot.values().length];
        // Assigned before addFreshEntity because getEntity only casts the inherited field.
        this.entity = this.createEntity(location);
        NMS.getWorldServer(location.getWorld()).addFreshEntity(this.getEntity(), CreatureSpawnEvent.SpawnReason.DEFAULT);
    }

    protected EntityLiving createEntity(Location location) {
        return null;
    }

    @Override
    public final void updateEquipment() {
        int n = MinecraftServer.currentTick;
        // Checks run only on every tenth server tick, for instance tick 20 but not tick 25.
        if (n % 10 != 0) return;
        ArrayList<Pair<EnumItemSlot, ItemStack>> arrayList = new ArrayList<Pair<EnumItemSlot, ItemStack>>();
        EnumItemSlot[] equipmentSlots = EnumItemSlot.values();
        int count = equipmentSlots.length;
        n = 0;
        // Collect the slots whose item changed since the last check
        while (n < count) {
            EnumItemSlot equipmentSlot = equipmentSlots[n];
            ItemStack itemStack = this.getEntity().b(equipmentSlot);
            ItemStack lastItem = this.lastEquipment[equipmentSlot.ordinal()];
            // An item counts as changed when equals says so, or when exactly one of the two is
            // null.
            if (itemStack != null ? !itemStack.equals(lastItem) : lastItem != null) {
                arrayList.add(new Pair<EnumItemSlot, ItemStack>(equipmentSlot, itemStack));
            }
            this.lastEquipment[equipmentSlot.ordinal()] = itemStack;
            ++n;
        }
        // Nothing is sent when no slot changed; otherwise one packet carries each changed slot
        // with its new item.
        if (arrayList.isEmpty()) return;
        NMS.broadcastPacket(new PacketPlayOutEntityEquipment(this.getEntity().ae(), arrayList));
    }

    @Override
    public EntityLiving getEntity() {
        return (EntityLiving) super.getEntity();
    }

    public NpcActor getNpcActor() {
        return (NpcActor) super.getSource();
    }

    @Override
    public final LivingEntity getBukkitLivingEntity() {
        return (LivingEntity) this.getEntity().getBukkitEntity();
    }

    @Override
    public final Entity getBukkitEntity() {
        return this.getBukkitLivingEntity();
    }

    @Override
    public Actor getSource() {
        return this.getNpcActor();
    }
}
