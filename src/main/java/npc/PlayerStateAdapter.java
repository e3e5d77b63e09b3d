/*
 * Reads and writes a live player's XP, level, health, hunger, fire, air, saved data, armor, ender
 * chest and inventory, mostly by delegating straight to the Bukkit Player. Health is the
 * exception: a static block picks the NMS EntityLiving method that matches the server version once
 * at class load, and setHealth invokes it on the player's handle. List getters wrap the current
 * arrays, and setters turn lists back into ItemStack arrays.
 */
package npc;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Maps the PlayerState accessors onto one live player.
 */
final class PlayerStateAdapter implements PlayerState {
    private final Player player;
    /**
     * Shared by all instances. Versions above 1.17.1 use the method named c on
     * net.minecraft.world.entity.EntityLiving, versions above 1.16.5 use setHealth on that class,
     * and older ones use setHealth on EntityLiving in net.minecraft.server plus the craftbukkit
     * package's last segment; 1.16.5 itself takes that last branch.
     */
    private static final Method healthSetter;

    static {
        // Resolve the NMS health setter for the running server version
        healthSetter = VersionUtil.isNewerThan(VersionUtil.getVersion(), "1.17.1")
                ? ReflectionUtil.getMethod(ReflectionUtil.forName("net.minecraft.world.entity.EntityLiving"), "c", float.class) :
                VersionUtil.isNewerThan(VersionUtil.getVersion(), "1.16.5")
                        ? ReflectionUtil.getMethod(ReflectionUtil.forName("net.minecraft.world.entity.EntityLiving"), "setHealth", float.class)
                        : ReflectionUtil.getMethod(ReflectionUtil.forName("net.minecraft.server." + Bukkit.getServer().getClass().getPackage().getName().substring(
                        Bukkit.getServer().getClass().getPackage().getName().lastIndexOf('.') + 1) + "." + "EntityLiving"), "setHealth", float.class);
    }

    public PlayerStateAdapter(Player player) {
        this.player = player;
    }

    @Override
    public final float getExp() {
        return player.getExp();
    }

    @Override
    public final void setExp(float exp) {
        player.setExp(exp);
    }

    @Override
    public final int getLevel() {
        return player.getLevel();
    }

    @Override
    public final void setLevel(int level) {
        player.setLevel(level);
    }

    @Override
    public final float getHealth() {
        // Bukkit returns health as a double; the cast narrows it to float.
        return (float) player.getHealth();
    }

    /**
     * getHandle is looked up reflectively on the player's runtime class on every call, and its
     * result is the object healthSetter is invoked on.
     */
    @Override
    public final void setHealth(float health) {
        // Sets health on the NMS handle directly, bypassing Bukkit's checks
        ReflectionUtil.invoke(healthSetter, ReflectionUtil.invoke(ReflectionUtil.getMethod(player.getClass(), "getHandle"), player), health);
    }

    @Override
    public final int getFoodLevel() {
        return player.getFoodLevel();
    }

    @Override
    public final void setFoodLevel(int foodLevel) {
        player.setFoodLevel(foodLevel);
    }

    @Override
    public final float getSaturation() {
        return player.getSaturation();
    }

    @Override
    public final void setSaturation(float saturation) {
        player.setSaturation(saturation);
    }

    @Override
    public final float getExhaustion() {
        return player.getExhaustion();
    }

    @Override
    public final void setExhaustion(float exhaustion) {
        player.setExhaustion(exhaustion);
    }

    @Override
    public final int getFireTicks() {
        return player.getFireTicks();
    }

    @Override
    public final void setFireTicks(int fireTicks) {
        player.setFireTicks(fireTicks);
    }

    @Override
    public final int getRemainingAir() {
        return player.getRemainingAir();
    }

    @Override
    public final void setRemainingAir(int remainingAir) {
        player.setRemainingAir(remainingAir);
    }

    @Override
    public final void loadData() {
        player.loadData();
    }

    @Override
    public final void saveData() {
        player.saveData();
    }

    @Override
    public final List getArmorContents() {
        // Arrays.asList gives a fixed-size list backed by the returned array: set works, while add
        // and remove throw.
        return Arrays.asList(player.getInventory().getArmorContents());
    }

    @Override
    public final void setArmorContents(List list) {
        // A list of four or fewer is copied into the four-slot array, with null after the last
        // element; a longer list gets a new array of its own size.
        player.getInventory().setArmorContents((ItemStack[]) list.toArray(new ItemStack[4]));
    }

    @Override
    public final List getEnderChestContents() {
        return Arrays.asList(player.getEnderChest().getContents());
    }

    @Override
    public final void setEnderChestContents(List enderChestContents) {
        // The array is sized to the list, so toArray fills it exactly.
        player.getEnderChest().setContents((ItemStack[]) enderChestContents.toArray(new ItemStack[enderChestContents.size()]));
    }

    @Override
    public final List getInventoryContents() {
        return Arrays.asList(player.getInventory().getContents());
    }

    @Override
    public final void setInventoryContents(List inventoryContents) {
        player.getInventory().setContents((ItemStack[]) inventoryContents.toArray(new ItemStack[inventoryContents.size()]));
    }
}
