package net.minecraft.server.v1_10_R1;

/**
 * Stand-in for the 1.10.2 server's packet (no registry serves it); its text is what a player is shown receiving.
 */
public interface Packet {
}
