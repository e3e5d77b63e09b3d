package org.bukkit.inventory;

/**
 * Stand-in for the Bukkit API's player inventory (no registry serves it).
 */
public interface PlayerInventory extends Inventory {
    ItemStack[] getArmorContents();

    void setArmorContents(ItemStack[] items);

    ItemStack getHelmet();

    void setHelmet(ItemStack helmet);
}
