package net.minecraft.server.v1_8_R3;

/**
 * Stand-in for the 1.8.8 server's damage source (no registry serves it).
 */
public class DamageSource {
}
