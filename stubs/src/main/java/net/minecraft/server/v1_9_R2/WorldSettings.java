package net.minecraft.server.v1_9_R2;

/**
 * Stand-in for the 1.9.4 server's world settings (no registry serves it): only its game modes are used.
 */
public class WorldSettings {
    /**
     * The game modes.
     */
    public enum EnumGamemode {
        NOT_SET, SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
    }
}
