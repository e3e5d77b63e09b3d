package net.minecraft.server.v1_13_R2;

/**
 * Stand-in for the 1.13.2 server's packet (no registry serves it); its text is what a player is shown receiving.
 */
public interface Packet {
}
