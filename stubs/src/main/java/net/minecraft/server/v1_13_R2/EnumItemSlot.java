package net.minecraft.server.v1_13_R2;

/**
 * Stand-in for the 1.13.2 server's equipment slots (no registry serves it).
 */
public enum EnumItemSlot {
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
