package net.minecraft.server.v1_11_R1;

/**
 * Stand-in for the 1.11.2 server's game modes (no registry serves it).
 */
public enum EnumGamemode {
    NOT_SET, SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
