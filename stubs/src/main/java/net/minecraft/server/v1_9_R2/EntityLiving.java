package net.minecraft.server.v1_9_R2;

import org.bukkit.craftbukkit.HostInventory;

/**
 * Stand-in for the 1.9.4 server's living entity (no registry serves it).
 */
public abstract class EntityLiving extends Entity {
    private static final int[] SLOTS = {0, -1, 1, 2, 3, 4};

    /**
     * The item in a slot (none in the off hand); null when empty.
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
