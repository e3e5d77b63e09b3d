package org.bukkit;

/**
 * Stand-in for the Bukkit API's materials (no registry serves it): the few the launcher hands out.
 */
public enum Material {
    AIR, STONE, DIAMOND_SWORD, IRON_SWORD, BOW, ENDER_PEARL, DIAMOND_HELMET, DIAMOND_CHESTPLATE, DIAMOND_LEGGINGS, DIAMOND_BOOTS
}
