package net.minecraft.server.v1_10_R1;

/**
 * Stand-in for the 1.10.2 server's path finder (no registry serves it); NPCs find no paths.
 */
public class Pathfinder {
    public Pathfinder(PathfinderNormal normal) {
    }
}
