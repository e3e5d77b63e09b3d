package net.minecraft.server.v1_8_R3;

/**
 * Stand-in for the 1.8.8 server (no registry serves it): the host counts its ticks here.
 */
public class MinecraftServer {
    public static int currentTick;
}
