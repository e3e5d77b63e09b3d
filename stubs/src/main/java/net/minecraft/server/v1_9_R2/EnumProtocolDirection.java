package net.minecraft.server.v1_9_R2;

/**
 * Stand-in for the 1.9.4 server's packet directions (no registry serves it).
 */
public enum EnumProtocolDirection {
    SERVERBOUND, CLIENTBOUND
}
