package net.minecraft.server.v1_11_R1;

/**
 * Stand-in for the 1.11.2 server's damage source (no registry serves it).
 */
public class DamageSource {
}
