/*
 * Base for NPCs backed by a living server entity. The constructor takes the entity from
 * createEntity, spawns it into the location's world and adds it there. updateEquipment then
 * broadcasts only the equipment slots that changed since its last check. Subclasses must override
 * createEntity to return a non-null entity, because the constructor spawns whatever it returns.
 */
package npc;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

import me.NoChance.NMS.v1_16_R2.NMS;

import net.minecraft.server.v1_16_R2.EntityLiving;
import net.minecraft.server.v1_16_R2.EnumItemSlot;
import net.minecraft.server.v1_16_R2.ItemStack;
import net.minecraft.server.v1_16_R2.MinecraftServer;
import net.minecraft.server.v1_16_R2.PacketPlayOutEntityEquipment;
import net.minecraft.server.v1_16_R2.Pathfinder;
import net.minecraft.server.v1_16_R2.PathfinderNormal;

import org.bukkit.Location;
import org.bukkit.entity.LivingEntity;

public class LivingNpcR2 extends NpcBaseR2
{
    /**
     * Items seen at the last check, indexed by EnumItemSlot ordinal. Entries start null, so on the
     * first check every slot holding a non-null item counts as changed.
     */
    private final ItemStack[] lastEquipment;

    public LivingNpcR2(final NpcActor host, final Location location)
    {
        super(host);

        this.lastEquipment = new ItemStack[EnumItemSlot.values().length];

        new Pathfinder(new PathfinderNormal(), 0);

        // createEntity runs here, inside this superclass constructor, before any subclass
        // constructor body.
        this.entity = this.createEntity(location);
        this.getEntity().spawnIn(NMS.getWorldHandle(location.getWorld()));
        NMS.getWorldHandle(location.getWorld()).addEntity(this.getEntity());
    }

    @Override
    public final void updateEquipment()
    {
        // Runs only on ticks 0, 10, 20 and so on; a change made and undone between two checks is
        // never sent.
        if (MinecraftServer.currentTick % 10 != 0) return;

        final List<Pair<EnumItemSlot, ItemStack>> equipmentChanges = new ArrayList<>();

        for (final EnumItemSlot slot : EnumItemSlot.values())
        {
            final ItemStack currentItem = this.getEntity().getEquipment(slot);
            final ItemStack lastItem = this.lastEquipment[slot.ordinal()];

            // A null current item counts as a change only when the last one was non-null;
            // otherwise ItemStack.equals decides.
            if (currentItem == null ? lastItem != null : !currentItem.equals(lastItem))
            {
                equipmentChanges.add(new Pair(slot, currentItem));
            }

            // Each slot is recorded whether or not it changed, so the next check compares against
            // this one.
            this.lastEquipment[slot.ordinal()] = currentItem;
        }

        // No packet is sent when no slot changed.
        if (equipmentChanges.isEmpty()) return;

        NMS.broadcastPacket(new PacketPlayOutEntityEquipment(this.getEntity().getId(), equipmentChanges));
    }

    @Override
    public EntityLiving getEntity() { return (EntityLiving) super.getEntity(); }
    public NpcActor getNpcHost() { return (NpcActor) super.getHost(); }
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

    @Override
    public Actor getHost() { return this.getNpcHost(); }
}
