/*
 * Pairs a getter with a setter for each part of a player's state that the repository snapshots and
 * restores, and adds loadData and saveData.
 */
package npc;

import java.util.List;

/**
 * A player's state; PlayerStateAdapter maps it onto one live player.
 */
public interface PlayerState {
    /**
     * Whatever list the implementation returns here is held as-is by a snapshot and handed back to
     * setArmorContents on restore.
     */
    List getArmorContents();

    void setArmorContents(List armorContents);

    float getExp();

    void setExp(float exp);

    int getLevel();

    void setLevel(int level);

    float getHealth();

    void setHealth(float health);

    int getFoodLevel();

    void setFoodLevel(int foodLevel);

    float getSaturation();

    void setSaturation(float saturation);

    float getExhaustion();

    void setExhaustion(float exhaustion);

    List getEnderChestContents();

    void setEnderChestContents(List enderChestContents);

    List getInventoryContents();

    void setInventoryContents(List inventoryContents);

    int getFireTicks();

    void setFireTicks(int fireTicks);

    int getRemainingAir();

    void setRemainingAir(int remainingAir);

    void loadData();

    void saveData();
}
