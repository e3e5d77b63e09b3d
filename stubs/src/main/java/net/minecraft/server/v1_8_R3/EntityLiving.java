package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.HostInventory;

/**
 * Stand-in for the 1.8.8 server's living entity (no registry serves it).
 */
public abstract class EntityLiving extends Entity {
    /**
     * Slot 0 is the held item, 1 to 4 the armour from boots up; null when empty.
     */
    public ItemStack getEquipment(int slot) {
        org.bukkit.inventory.ItemStack item = ((HostInventory) bukkitEntity.getInventory()).getEquipment(slot);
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
