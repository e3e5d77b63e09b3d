package net.minecraft.server.v1_15_R1;

import org.bukkit.craftbukkit.HostInventory;

/**
 * Stand-in for the 1.15.2 server's living entity (no registry serves it).
 */
public abstract class EntityLiving extends Entity {
    /**
     * The host's equipment slot of each EnumItemSlot: the off hand (-1) has none.
     */
    private static final int[] SLOTS = {0, -1, 1, 2, 3, 4};
    /**
     * The body's yaw.
     */
    public float aK;

    public ItemStack getEquipment(EnumItemSlot slot) {
        org.bukkit.inventory.ItemStack item = ((HostInventory) bukkitEntity.getInventory()).getEquipment(SLOTS[slot.ordinal()]);
        return item == null ? null : new ItemStack(item);
    }

    public void setHealth(float health) {
        bukkitEntity.setHealth(Math.max(0, Math.min(20, health)));
    }

    public boolean damageEntity(DamageSource source, float amount) {
        setHealth((float) bukkitEntity.getHealth() - amount);
        return true;
    }
}
