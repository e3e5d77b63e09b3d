package net.minecraft.server.v1_8_R3;

/**
 * Stand-in for the 1.8.8 server's packet (no registry serves it); its text is what a player is shown receiving.
 */
public interface Packet {
}
