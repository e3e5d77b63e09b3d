package net.minecraft.server.v1_15_R1;

/**
 * Stand-in for the 1.15.2 server's equipment slots (no registry serves it).
 */
public enum EnumItemSlot {
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
