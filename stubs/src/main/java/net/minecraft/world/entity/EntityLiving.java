package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;

import org.bukkit.craftbukkit.HostInventory;

/**
 * Stand-in for the 1.17 to 1.19 servers' living entity (no registry serves it). The equipment getter is getEquipment
 * in 1.17, b in 1.18 and c in 1.19; health is set by setHealth or c.
 */
public abstract class EntityLiving extends Entity {
    /**
     * The 1.8 slot of each EnumItemSlot, which the host's inventory counts by; the off hand has none.
     */
    private static final int[] SLOTS = {0, -1, 1, 2, 3, 4};

    public ItemStack getEquipment(EnumItemSlot slot) {
        org.bukkit.inventory.ItemStack item = ((HostInventory) bukkitEntity.getInventory()).getEquipment(SLOTS[slot.ordinal()]);
        return item == null ? null : new ItemStack(item);
    }

    public ItemStack b(EnumItemSlot slot) {
        return getEquipment(slot);
    }

    public ItemStack c(EnumItemSlot slot) {
        return getEquipment(slot);
    }

    public void setHealth(float health) {
        bukkitEntity.setHealth(Math.max(0, Math.min(20, health)));
    }

    public void c(float health) {
        setHealth(health);
    }

    public boolean a(DamageSource source, float amount) {
        setHealth((float) bukkitEntity.getHealth() - amount);
        return true;
    }
}
