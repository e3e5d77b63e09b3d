package net.minecraft.server.v1_13_R2;

/**
 * Stand-in for the 1.13.2 server's path finder (no registry serves it); NPCs find no paths.
 */
public class Pathfinder {
    public Pathfinder(PathfinderNormal normal) {
    }
}
