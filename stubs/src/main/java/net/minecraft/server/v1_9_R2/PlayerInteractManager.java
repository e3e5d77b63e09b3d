package net.minecraft.server.v1_9_R2;

/**
 * Stand-in for the 1.9.4 server's interact manager (no registry serves it): it keeps the game mode.
 */
public class PlayerInteractManager {
    public WorldSettings.EnumGamemode gamemode = WorldSettings.EnumGamemode.NOT_SET;

    public PlayerInteractManager(WorldServer world) {
    }

    public void b(WorldSettings.EnumGamemode gamemode) {
        this.gamemode = gamemode;
    }
}
