package org.bukkit.craftbukkit;

import java.util.Arrays;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * Stand-in for the server's inventories: slot 0 is the held item, armour runs boots, leggings, chestplate, helmet.
 */
public class HostInventory implements PlayerInventory {
    private ItemStack[] contents;
    private ItemStack[] armor = new ItemStack[4];

    public HostInventory(int size) {
        contents = new ItemStack[size];
    }

    @Override
    public ItemStack[] getContents() {
        return contents.clone();
    }

    @Override
    public void setContents(ItemStack[] items) {
        if (items.length > contents.length) {
            throw new IllegalArgumentException("Invalid inventory size; expected " + contents.length + " or less");
        }
        contents = Arrays.copyOf(items, contents.length);
    }

    @Override
    public ItemStack[] getArmorContents() {
        return armor.clone();
    }

    @Override
    public void setArmorContents(ItemStack[] items) {
        if (items.length > 4) {
            throw new IllegalArgumentException("Invalid inventory size; expected 4 or less");
        }
        armor = Arrays.copyOf(items, 4);
    }

    @Override
    public ItemStack getHelmet() {
        return armor[3];
    }

    @Override
    public void setHelmet(ItemStack helmet) {
        armor[3] = helmet;
    }

    /**
     * The item in an equipment slot as the 1.8 server counts them: 0 held, 1 to 4 boots to helmet; null when empty.
     */
    public ItemStack getEquipment(int slot) {
        ItemStack item = slot == 0 ? contents[0] : slot >= 1 && slot <= 4 ? armor[slot - 1] : null;
        return item == null || item.getType().name().equals("AIR") ? null : item;
    }
}
