package net.minecraft.world.level.pathfinder;

/**
 * Stand-in for the 1.17 to 1.19 servers' walking path rules (no registry serves it).
 */
public class PathfinderNormal {
}
