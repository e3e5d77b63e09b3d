package net.minecraft.server.v1_8_R3;

/**
 * Stand-in for the 1.8.8 server's packet directions (no registry serves it).
 */
public enum EnumProtocolDirection {
    SERVERBOUND, CLIENTBOUND
}
