package net.minecraft.server.v1_11_R1;

/**
 * Stand-in for the 1.11.2 server's path finder (no registry serves it); NPCs find no paths.
 */
public class Pathfinder {
    public Pathfinder(PathfinderNormal normal) {
    }
}
