package npc;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Maps the generic PlayerState accessors onto one live player: X is exp, Y is level, Z is health,
 * width is food, height is saturation, scale is exhaustion, count is fire ticks and index is
 * remaining air.
 */
final class PlayerStateAdapter implements PlayerState {
    private final Player player;
    /**
     * Resolved once when the class loads and shared by every instance.
     */
    private static final Method healthSetter;

    static {
        // Resolve the NMS health setter for the running server version
        healthSetter = VersionUtil.isVersion(VersionUtil.getVersion(), "1.17.1")
                ? ReflectionUtil.getMethod(ReflectionUtil.forName("net.minecraft.world.entity.EntityLiving"), "c", float.class) :
                VersionUtil.isVersion(VersionUtil.getVersion(), "1.16.5")
                        ? ReflectionUtil.getMethod(ReflectionUtil.forName("net.minecraft.world.entity.EntityLiving"), "setHealth", float.class)
                        : ReflectionUtil.getMethod(ReflectionUtil.forName("net.minecraft.server." + Bukkit.getServer().getClass().getPackage().getName().substring(
                        Bukkit.getServer().getClass().getPackage().getName().lastIndexOf('.') + 1) + "." + "EntityLiving"), "setHealth", float.class);
    }

    public PlayerStateAdapter(Player player) {
        this.player = player;
    }

    @Override
    public final float getX() {
        return player.getExp();
    }

    @Override
    public final void setX(float x) {
        player.setExp(x);
    }

    @Override
    public final int getY() {
        return player.getLevel();
    }

    @Override
    public final void setY(int y) {
        player.setLevel(y);
    }

    /**
     * Health is a double in Bukkit and is narrowed to float here to match the interface.
     */
    @Override
    public final float getZ() {
        return (float) player.getHealth();
    }

    /**
     * getHandle is looked up by reflection on the player's runtime class on every call.
     */
    @Override
    public final void setZ(float z) {
        // Sets health on the NMS handle directly, bypassing Bukkit's checks
        ReflectionUtil.invoke(healthSetter, ReflectionUtil.invoke(ReflectionUtil.getMethod(player.getClass(), "getHandle"), player), z);
    }

    @Override
    public final int getWidth() {
        return player.getFoodLevel();
    }

    @Override
    public final void setWidth(int width) {
        player.setFoodLevel(width);
    }

    @Override
    public final float getHeight() {
        return player.getSaturation();
    }

    @Override
    public final void setHeight(float height) {
        player.setSaturation(height);
    }

    @Override
    public final float getScale() {
        return player.getExhaustion();
    }

    @Override
    public final void setScale(float scale) {
        player.setExhaustion(scale);
    }

    @Override
    public final int getCount() {
        return player.getFireTicks();
    }

    @Override
    public final void setCount(int count) {
        player.setFireTicks(count);
    }

    @Override
    public final int getIndex() {
        return player.getRemainingAir();
    }

    @Override
    public final void setIndex(int index) {
        player.setRemainingAir(index);
    }

    /**
     * Reloads the player's stored data over the live state, so unsaved changes are dropped.
     */
    @Override
    public final void reset() {
        player.loadData();
    }

    /**
     * Writes the live state to the player's data file.
     */
    @Override
    public final void refresh() {
        player.saveData();
    }

    /**
     * Arrays.asList gives a fixed-size list, so add or remove throws
     * UnsupportedOperationException.
     */
    @Override
    public final List getItems() {
        return Arrays.asList(player.getInventory().getArmorContents());
    }

    /**
     * Any list of up to four items fits the four-slot array, and the spare slots are set to null.
     * For example, two items give [a, b, null, null]. A longer list gets a new array of its own
     * size.
     */
    @Override
    public final void setItems(List list) {
        player.getInventory().setArmorContents((ItemStack[]) list.toArray(new ItemStack[4]));
    }

    @Override
    public final List getTags() {
        return Arrays.asList(player.getEnderChest().getContents());
    }

    /**
     * The array is sized exactly to the list, so nothing is padded.
     */
    @Override
    public final void setTags(List tags) {
        player.getEnderChest().setContents((ItemStack[]) tags.toArray(new ItemStack[tags.size()]));
    }

    @Override
    public final List getNames() {
        return Arrays.asList(player.getInventory().getContents());
    }

    /**
     * The array is sized exactly to the list, so nothing is padded.
     */
    @Override
    public final void setNames(List names) {
        player.getInventory().setContents((ItemStack[]) names.toArray(new ItemStack[names.size()]));
    }
}
