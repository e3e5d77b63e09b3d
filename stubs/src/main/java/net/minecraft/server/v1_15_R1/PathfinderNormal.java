package net.minecraft.server.v1_15_R1;

/**
 * Stand-in for the 1.15.2 server's walking path rules (no registry serves it).
 */
public class PathfinderNormal {
}
