/*
 * Turns an NpcActor into a server-side living entity and keeps clients' view of its gear current.
 * The constructor asks createEntity, which subclasses supply, for the entity and stores it in the
 * inherited field. It then places the entity in the location's world and registers it there.
 * updateEquipment compares each equipment slot with the item kept from its previous run and
 * broadcasts one packet per changed slot.
 */
package npc;

import me.NoChance.NMS.v1_15_R1.NMS;

import net.minecraft.server.v1_15_R1.EntityLiving;
import net.minecraft.server.v1_15_R1.EnumItemSlot;
import net.minecraft.server.v1_15_R1.ItemStack;
import net.minecraft.server.v1_15_R1.MinecraftServer;
import net.minecraft.server.v1_15_R1.PacketPlayOutEntityEquipment;
import net.minecraft.server.v1_15_R1.Pathfinder;
import net.minecraft.server.v1_15_R1.PathfinderNormal;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;

public class LivingNpc115 extends NpcBase115 {
    /**
     * Last item seen in each equipment slot, indexed by slot ordinal and sized to the slot count;
     * every entry starts null.
     */
    private final ItemStack[] lastEquipment;

    public LivingNpc115(NpcActor actor, Location location) {
        super(actor);
        new Pathfinder(new PathfinderNormal(), 0);
        this.lastEquipment = new ItemStack[EnumItemSlot.values().length];
        // Must be assigned before the calls below, since getEntity only casts the inherited field.
        this.entity = this.createEntity(location);
        this.getEntity().spawnIn(NMS.getWorldServer(location.getWorld()));
        this.getEntity().setPositionRotation(location.getX(), location.getY(), location.getZ(), location.getYaw(), location.getPitch());
        this.getEntity().aK = location.getYaw();
        NMS.getWorldServer(location.getWorld()).addEntity(this.getEntity());
    }

    protected EntityLiving createEntity(Location location) {
        return null;
    }

    public final void updateEquipment() {
        int n = MinecraftServer.currentTick;
        // The comparison runs only on every fifth server tick, for example ticks 5 and 10 but not
        // 6 to 9.
        if (n % 5 != 0) return;
        EnumItemSlot[] equipmentSlots = EnumItemSlot.values();
        int count = equipmentSlots.length;
        n = 0;
        // Send an update for every slot whose item changed since the last check
        while (n < count) {
            EnumItemSlot equipmentSlot = equipmentSlots[n];
            ItemStack itemStack = this.getEntity().getEquipment(equipmentSlot);
            ItemStack lastItem = this.lastEquipment[equipmentSlot.ordinal()];
            // A slot counts as changed when equals fails or when exactly one side is null; on the
            // first run every occupied slot differs from its null entry.
            if (itemStack != null ? !itemStack.equals(lastItem) : lastItem != null) {
                NMS.broadcastPacket(new PacketPlayOutEntityEquipment(this.getEntity().getId(), equipmentSlot, itemStack));
            }
            this.lastEquipment[equipmentSlot.ordinal()] = itemStack;
            ++n;
        }
    }

    @Override
    public EntityLiving getEntity() {
        return (EntityLiving) super.getEntity();
    }

    public NpcActor getNpcActor() {
        return (NpcActor) super.getSource();
    }

    public final LivingEntity getBukkitLivingEntity() {
        return (LivingEntity) this.getEntity().getBukkitEntity();
    }

    public final Entity getBukkitEntity() {
        return this.getBukkitLivingEntity();
    }

    public Actor getSource() {
        return this.getNpcActor();
    }
}
