package net.minecraft.world.level.pathfinder;

/**
 * Stand-in for the 1.17 to 1.19 servers' path finder (no registry serves it); NPCs find no paths.
 */
public class Pathfinder {
    public Pathfinder(PathfinderNormal normal, int maxVisitedNodes) {
    }
}
