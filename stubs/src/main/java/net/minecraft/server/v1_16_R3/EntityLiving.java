package net.minecraft.server.v1_16_R3;

import org.bukkit.craftbukkit.HostInventory;

/**
 * Stand-in for the 1.16.5 server's living entity (no registry serves it).
 */
public abstract class EntityLiving extends Entity {
    /**
     * The item in the slot, counted as the host does (off hand: none); null when empty.
     */
    public ItemStack getEquipment(EnumItemSlot slot) {
        org.bukkit.inventory.ItemStack item = ((HostInventory) bukkitEntity.getInventory()).getEquipment(new int[] {0, -1, 1, 2, 3, 4}[slot.ordinal()]);
        return item == null ? null : new ItemStack(item);
    }

    /**
     * The host keeps no head rotation apart from the body's yaw.
     */
    public void setHeadRotation(float rotation) {
    }

    public void setHealth(float health) {
        bukkitEntity.setHealth(Math.max(0, Math.min(20, health)));
    }

    public boolean damageEntity(DamageSource source, float amount) {
        setHealth((float) bukkitEntity.getHealth() - amount);
        return true;
    }
}
