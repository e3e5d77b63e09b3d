package net.minecraft.server.v1_9_R2;

/**
 * Stand-in for the 1.9.4 server's equipment slots (no registry serves it).
 */
public enum EnumItemSlot {
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
