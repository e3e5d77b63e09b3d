package org.bukkit.entity;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

/**
 * Stand-in for the Bukkit API's player (no registry serves it).
 */
public interface Player extends LivingEntity, CommandSender {
    float getExp();

    void setExp(float exp);

    int getLevel();

    void setLevel(int level);

    int getFoodLevel();

    void setFoodLevel(int foodLevel);

    float getSaturation();

    void setSaturation(float saturation);

    float getExhaustion();

    void setExhaustion(float exhaustion);

    int getFireTicks();

    void setFireTicks(int ticks);

    int getRemainingAir();

    void setRemainingAir(int ticks);

    void loadData();

    void saveData();

    PlayerInventory getInventory();

    Inventory getEnderChest();

    Spigot spigot();

    /**
     * Spigot's extra player calls.
     */
    abstract class Spigot {
        /**
         * Abstract here, so subclasses must supply it; Spigot's Player.Spigot methods have bodies
         * that throw UnsupportedOperationException.
         */
        public abstract void sendMessage(ChatMessageType position, BaseComponent... components);

        public abstract void respawn();
    }
}
