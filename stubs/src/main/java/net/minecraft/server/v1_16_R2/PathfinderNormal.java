package net.minecraft.server.v1_16_R2;

/**
 * Stand-in for the 1.16.3 server's walking path rules (no registry serves it).
 */
public class PathfinderNormal {
}
