package net.minecraft.server.v1_16_R1;

/**
 * Stand-in for the 1.16.1 server's path finder (no registry serves it); NPCs find no paths.
 */
public class Pathfinder {
    public Pathfinder(PathfinderNormal normal, int maxNodes) {
    }
}
