/*
 * Keeps an NPC host's living NMS entity in step with the world. The constructor builds the entity
 * through createEntity and adds it to the location's world server. updateEquipment compares each
 * slot with the item seen at the previous check and broadcasts one packet holding only the slots
 * that changed.
 */
package npc;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

import me.NoChance.NMS.v1_16_R3.NMS;

import net.minecraft.server.v1_16_R3.EntityLiving;
import net.minecraft.server.v1_16_R3.EnumItemSlot;
import net.minecraft.server.v1_16_R3.ItemStack;
import net.minecraft.server.v1_16_R3.MinecraftServer;
import net.minecraft.server.v1_16_R3.PacketPlayOutEntityEquipment;

import org.bukkit.Location;
import org.bukkit.entity.LivingEntity;

public class LivingNpcR3 extends EntityWrapper16
{
    private final ItemStack[] lastEquipment;

    public LivingNpcR3(final NpcActor host, final Location location)
    {
        super(host);

        // One entry per slot, indexed by ordinal; all start null, so the first check reports only
        // slots that hold an item.
        this.lastEquipment = new ItemStack[EnumItemSlot.values().length];

        this.entity = this.createEntity(location);
        this.getEntity().spawnIn(NMS.getWorldServer(location.getWorld()));
        NMS.getWorldServer(location.getWorld()).addEntity(this.getEntity());
    }

    @Override
    public final void updateEquipment()
    {
        // Runs only on every 10th server tick, so a change made and undone between checks is never
        // sent.
        if (MinecraftServer.currentTick % 10 != 0) return;

        final List<Pair<EnumItemSlot, ItemStack>> equipmentChanges = new ArrayList<>();

        for (final EnumItemSlot slot : EnumItemSlot.values())
        {
            final ItemStack currentItem = this.getEntity().getEquipment(slot);
            final ItemStack lastItem = this.lastEquipment[slot.ordinal()];

            // An emptied slot (current null, last set) counts as a change and is sent with a null
            // item.
            if (currentItem == null ? lastItem != null : !currentItem.equals(lastItem))
            {
                equipmentChanges.add(new Pair(slot, currentItem));
            }

            // Stored even when unchanged, so the next check compares against this check's item.
            this.lastEquipment[slot.ordinal()] = currentItem;
        }

        if (equipmentChanges.isEmpty()) return;

        NMS.broadcastPacket(new PacketPlayOutEntityEquipment(this.getEntity().getId(), equipmentChanges));
    }

    @Override
    public EntityLiving getEntity() { return (EntityLiving) super.getEntity(); }
    public NpcActor getHost() { return (NpcActor) super.getProvider(); }
    @Override
    public final org.bukkit.entity.LivingEntity getBukkitLivingEntity()
    {
        return (LivingEntity) this.getEntity().getBukkitEntity();
    }
    protected EntityLiving createEntity(final Location location)
    {
        return null;
    }

    @Override
    public final org.bukkit.entity.Entity getBukkitEntity()
    {
        return this.getBukkitLivingEntity();
    }
}
