package net.minecraft.server.v1_14_R1;

/**
 * Stand-in for the 1.14.4 server's path finder (no registry serves it); NPCs find no paths.
 */
public class Pathfinder {
    public Pathfinder(PathfinderNormal normal, int maxNodes) {
    }
}
