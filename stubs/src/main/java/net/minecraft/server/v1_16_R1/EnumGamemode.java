package net.minecraft.server.v1_16_R1;

/**
 * Stand-in for the 1.16.1 server's game modes (no registry serves it).
 */
public enum EnumGamemode {
    NOT_SET, SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
