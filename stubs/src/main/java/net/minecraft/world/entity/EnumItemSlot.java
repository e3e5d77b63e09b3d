package net.minecraft.world.entity;

/**
 * Stand-in for the 1.17 to 1.19 servers' equipment slots (no registry serves it).
 */
public enum EnumItemSlot {
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
