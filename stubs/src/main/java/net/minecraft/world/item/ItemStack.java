package net.minecraft.world.item;

/**
 * Stand-in for the 1.17 to 1.19 servers' item stack (no registry serves it): a copy of a Bukkit stack.
 */
public final class ItemStack {
    private final org.bukkit.inventory.ItemStack item;

    public ItemStack(org.bukkit.inventory.ItemStack item) {
        this.item = item;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ItemStack && ((ItemStack) o).item.equals(item);
    }

    @Override
    public int hashCode() {
        return item.hashCode();
    }

    @Override
    public String toString() {
        return item.getAmount() + " " + item.getType();
    }
}
