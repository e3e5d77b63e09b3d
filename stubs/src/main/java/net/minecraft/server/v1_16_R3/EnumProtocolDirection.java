package net.minecraft.server.v1_16_R3;

/**
 * Stand-in for the 1.16.5 server's packet directions (no registry serves it).
 */
public enum EnumProtocolDirection {
    SERVERBOUND, CLIENTBOUND
}
