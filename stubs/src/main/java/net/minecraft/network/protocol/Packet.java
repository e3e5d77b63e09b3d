package net.minecraft.network.protocol;

/**
 * Stand-in for the 1.17 to 1.19 servers' packet (no registry serves it); its text is what a player is shown receiving.
 */
public interface Packet<T> {
}
