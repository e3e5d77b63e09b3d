package net.minecraft.server.v1_10_R1;

/**
 * Stand-in for the 1.10.2 server (no registry serves it): the host counts its ticks here.
 */
public class MinecraftServer {
    public static int currentTick;
}
