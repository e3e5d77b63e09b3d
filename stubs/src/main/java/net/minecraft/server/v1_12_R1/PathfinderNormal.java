package net.minecraft.server.v1_12_R1;

/**
 * Stand-in for the 1.12.2 server's walking path rules (no registry serves it).
 */
public class PathfinderNormal {
}
