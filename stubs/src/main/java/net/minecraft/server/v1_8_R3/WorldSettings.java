package net.minecraft.server.v1_8_R3;

/**
 * Stand-in for the 1.8.8 server's world settings (no registry serves it): only its game modes are used.
 */
public class WorldSettings {
    /**
     * The game modes.
     */
    public enum EnumGamemode {
        NOT_SET, SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
    }
}
