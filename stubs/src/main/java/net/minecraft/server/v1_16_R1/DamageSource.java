package net.minecraft.server.v1_16_R1;

/**
 * Stand-in for the 1.16.1 server's damage source (no registry serves it).
 */
public class DamageSource {
}
