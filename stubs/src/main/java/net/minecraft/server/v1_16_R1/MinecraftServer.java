package net.minecraft.server.v1_16_R1;

/**
 * Stand-in for the 1.16.1 server (no registry serves it): the host counts its ticks here.
 */
public class MinecraftServer {
    public static int currentTick;
}
