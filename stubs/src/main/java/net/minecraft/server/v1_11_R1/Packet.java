package net.minecraft.server.v1_11_R1;

/**
 * Stand-in for the 1.11.2 server's packet (no registry serves it); its text is what a player is shown receiving.
 */
public interface Packet {
}
