package net.minecraft.server.v1_13_R2;

/**
 * Stand-in for the 1.13.2 server's game modes (no registry serves it).
 */
public enum EnumGamemode {
    NOT_SET, SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
