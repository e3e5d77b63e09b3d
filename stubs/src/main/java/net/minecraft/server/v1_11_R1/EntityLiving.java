package net.minecraft.server.v1_11_R1;

import org.bukkit.craftbukkit.HostInventory;

/**
 * Stand-in for the 1.11.2 server's living entity (no registry serves it).
 */
public abstract class EntityLiving extends Entity {
    private static final int[] SLOTS = {0, -1, 1, 2, 3, 4};

    /**
     * The item in the slot, null when empty; the off hand is always empty.
     */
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
