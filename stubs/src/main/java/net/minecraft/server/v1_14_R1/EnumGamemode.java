package net.minecraft.server.v1_14_R1;

/**
 * Stand-in for the 1.14.4 server's game modes (no registry serves it).
 */
public enum EnumGamemode {
    NOT_SET, SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
