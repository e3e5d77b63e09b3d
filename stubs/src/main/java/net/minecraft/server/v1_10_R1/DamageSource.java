package net.minecraft.server.v1_10_R1;

/**
 * Stand-in for the 1.10.2 server's damage source (no registry serves it).
 */
public class DamageSource {
}
