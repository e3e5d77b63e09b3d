package net.minecraft.server.v1_16_R2;

/**
 * Stand-in for the 1.16.3 server's item stack (no registry serves it): a copy of a Bukkit stack.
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
