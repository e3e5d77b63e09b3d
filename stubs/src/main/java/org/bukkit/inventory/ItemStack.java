package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;

/**
 * Stand-in for the Bukkit API's item stack (no registry serves it).
 */
public class ItemStack {
    private final Material type;
    /**
     * This is final here, unlike Bukkit's ItemStack, which offers setAmount and also holds item
     * meta.
     */
    private final int amount;

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ItemStack && ((ItemStack) o).type == type && ((ItemStack) o).amount == amount;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, amount);
    }

    @Override
    public String toString() {
        return "ItemStack{" + type + " x " + amount + "}";
    }
}
