package net.minecraft.server.v1_9_R2;

/**
 * Stand-in for the 1.9.4 server's packet (no registry serves it); its text is what a player is shown receiving.
 */
public interface Packet {
}
