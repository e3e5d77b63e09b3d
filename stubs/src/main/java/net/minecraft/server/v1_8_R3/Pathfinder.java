package net.minecraft.server.v1_8_R3;

/**
 * Stand-in for the 1.8.8 server's path finder (no registry serves it); NPCs find no paths.
 */
public class Pathfinder {
    public Pathfinder(PathfinderNormal normal) {
    }
}
