package net.minecraft.server.v1_11_R1;

/**
 * Stand-in for the 1.11.2 server's equipment slots (no registry serves it).
 */
public enum EnumItemSlot {
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
