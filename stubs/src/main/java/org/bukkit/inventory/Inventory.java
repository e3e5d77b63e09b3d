package org.bukkit.inventory;

/**
 * Stand-in for the Bukkit API's inventory (no registry serves it).
 */
public interface Inventory {
    ItemStack[] getContents();

    void setContents(ItemStack[] items);
}
