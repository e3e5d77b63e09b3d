package net.minecraft.server.v1_14_R1;

/**
 * Stand-in for the 1.14.4 server's equipment slots (no registry serves it).
 */
public enum EnumItemSlot {
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
