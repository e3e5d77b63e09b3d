package net.minecraft.network.protocol;

/**
 * Stand-in for the 1.17 to 1.19 servers' packet directions (no registry serves it): a serverbound, b clientbound.
 */
public enum EnumProtocolDirection {
    a, b
}
