package net.minecraft.server.v1_14_R1;

/**
 * Stand-in for the 1.14.4 server's packet (no registry serves it); its text is what a player is shown receiving.
 */
public interface Packet {
}
