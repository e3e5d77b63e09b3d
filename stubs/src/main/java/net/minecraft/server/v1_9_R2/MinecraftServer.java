package net.minecraft.server.v1_9_R2;

/**
 * Stand-in for the 1.9.4 server (no registry serves it): the host counts its ticks here.
 */
public class MinecraftServer {
    public static int currentTick;
}
