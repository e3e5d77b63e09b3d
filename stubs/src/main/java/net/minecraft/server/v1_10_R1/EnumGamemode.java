package net.minecraft.server.v1_10_R1;

/**
 * Stand-in for the 1.10.2 server's game modes (no registry serves it).
 */
public enum EnumGamemode {
    NOT_SET, SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
