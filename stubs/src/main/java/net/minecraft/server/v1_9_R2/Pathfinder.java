package net.minecraft.server.v1_9_R2;

/**
 * Stand-in for the 1.9.4 server's path finder (no registry serves it); NPCs find no paths.
 */
public class Pathfinder {
    public Pathfinder(PathfinderNormal normal) {
    }
}
