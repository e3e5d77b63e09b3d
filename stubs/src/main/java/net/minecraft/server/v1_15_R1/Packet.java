package net.minecraft.server.v1_15_R1;

/**
 * Stand-in for the 1.15.2 server's packet (no registry serves it); its text is what a player is shown receiving.
 */
public interface Packet {
}
