package net.minecraft.server.v1_16_R3;

/**
 * Stand-in for the 1.16.5 server's packet (no registry serves it); its text is what a player is shown receiving.
 */
public interface Packet<T> {
}
