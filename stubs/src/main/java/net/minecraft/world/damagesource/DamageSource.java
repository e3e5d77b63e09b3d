package net.minecraft.world.damagesource;

/**
 * Stand-in for the 1.17 to 1.19 servers' damage source (no registry serves it).
 */
public class DamageSource {
}
