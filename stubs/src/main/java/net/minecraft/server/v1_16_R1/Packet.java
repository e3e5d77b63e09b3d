package net.minecraft.server.v1_16_R1;

/**
 * Stand-in for the 1.16.1 server's packet (no registry serves it), typed by the listener that handles it; its text
 * is what a player is shown receiving.
 */
public interface Packet<T> {
}
