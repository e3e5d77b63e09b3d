package net.minecraft.server.v1_13_R2;

/**
 * Stand-in for the 1.13.2 server's interact manager (no registry serves it): it keeps the game mode.
 */
public class PlayerInteractManager {
    public EnumGamemode gamemode = EnumGamemode.NOT_SET;

    public PlayerInteractManager(WorldServer world) {
    }

    public void b(EnumGamemode gamemode) {
        this.gamemode = gamemode;
    }
}
