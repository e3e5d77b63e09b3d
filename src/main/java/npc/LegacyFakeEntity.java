/*
 * Spawns a living NPC entity into a legacy server world and keeps clients' view of its equipment
 * current. The constructor gets the entity from createEntity, places it in the world at the given
 * location, then adds it. updateEquipment compares each of five equipment slots with a cached copy
 * and broadcasts one packet per changed slot. The owner and entity accessors narrow the base types
 * to NpcActor and EntityLiving.
 */
package npc;

import me.NoChance.NMS.v1_8_R3.NMS;

import net.minecraft.server.v1_8_R3.EntityLiving;
import net.minecraft.server.v1_8_R3.ItemStack;
import net.minecraft.server.v1_8_R3.MinecraftServer;
import net.minecraft.server.v1_8_R3.PacketPlayOutEntityEquipment;
import net.minecraft.server.v1_8_R3.Pathfinder;
import net.minecraft.server.v1_8_R3.PathfinderNormal;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;

public class LegacyFakeEntity extends LegacyFakeEntityBase
{

    /**
     * One cached stack per slot index 0 to 4, holding what was last seen for that slot.
     */
    private final ItemStack[] equipmentCache;
    
    public LegacyFakeEntity(final NpcActor actor, final Location location) {
        super(actor);
        this.equipmentCache = new ItemStack[5];
        new Pathfinder(new PathfinderNormal());
        this.entity = this.createEntity(location);
        this.getEntity().spawnIn(NMS.getWorldServer(location.getWorld()));
        this.getEntity().setPositionRotation(location.getX(), location.getY(), location.getZ(), location.getYaw(), location.getPitch());
        NMS.getWorldServer(location.getWorld()).addEntity(this.getEntity());
    }
    
    @Override
    public final void updateEquipment() {
        // Checks one tick in five: tick 100 checks the slots, while ticks 101 to 104 return at
        // once.
        if (MinecraftServer.currentTick % 5 != 0) {
            return;
        }
        for (int i = 0; i < 5; ++i) {
            final ItemStack equipment = this.getEntity().getEquipment(i);
            final ItemStack itemStack = this.equipmentCache[i];
            // A slot has changed when exactly one side is null, or when equals reports a
            // difference. Both null counts as unchanged.
            if ((equipment == null) ? (itemStack != null) : (!equipment.equals(itemStack))) {
                NMS.broadcastPacket(new PacketPlayOutEntityEquipment(this.getEntity().getId(), i, equipment));
            }
            // The cache takes the current stack even when it is unchanged, so the next pass
            // compares against the latest state.
            this.equipmentCache[i] = equipment;
        }
    }
    
    /**
     * Called from the constructor before the subclass constructor body runs, so overrides must not
     * depend on subclass fields set there.
     */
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
