package net.minecraft.server.v1_13_R2;

/**
 * Stand-in for the 1.13.2 server's packet directions (no registry serves it).
 */
public enum EnumProtocolDirection {
    SERVERBOUND, CLIENTBOUND
}
