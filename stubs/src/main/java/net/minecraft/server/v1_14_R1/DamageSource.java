package net.minecraft.server.v1_14_R1;

/**
 * Stand-in for the 1.14.4 server's damage source (no registry serves it).
 */
public class DamageSource {
}
