package net.minecraft.server.v1_9_R2;

/**
 * Stand-in for the 1.9.4 server's walking path rules (no registry serves it).
 */
public class PathfinderNormal {
}
