package net.minecraft.server.v1_16_R2;

/**
 * Stand-in for the 1.16.3 server's damage source (no registry serves it).
 */
public class DamageSource {
}
