package net.minecraft.server.v1_16_R1;

/**
 * Stand-in for the 1.16.1 server's equipment slots (no registry serves it).
 */
public enum EnumItemSlot {
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
