package net.minecraft.server.v1_11_R1;

/**
 * Stand-in for the 1.11.2 server (no registry serves it): the host counts its ticks here.
 */
public class MinecraftServer {
    public static int currentTick;
}
