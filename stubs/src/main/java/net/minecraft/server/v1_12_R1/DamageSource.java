package net.minecraft.server.v1_12_R1;

/**
 * Stand-in for the 1.12.2 server's damage source (no registry serves it).
 */
public class DamageSource {
}
