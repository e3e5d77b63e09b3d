package net.minecraft.server.v1_13_R2;

/**
 * Stand-in for the 1.13.2 server's damage source (no registry serves it).
 */
public class DamageSource {
}
