package net.minecraft.server.v1_13_R2;

/**
 * Stand-in for the 1.13.2 server (no registry serves it): the host counts its ticks here.
 */
public class MinecraftServer {
    public static int currentTick;
}
