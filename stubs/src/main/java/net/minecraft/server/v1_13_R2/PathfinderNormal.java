package net.minecraft.server.v1_13_R2;

/**
 * Stand-in for the 1.13.2 server's walking path rules (no registry serves it).
 */
public class PathfinderNormal {
}
