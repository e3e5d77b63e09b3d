package net.minecraft.server.v1_15_R1;

/**
 * Stand-in for the 1.15.2 server's interact manager (no registry serves it): it keeps the game mode.
 */
public class PlayerInteractManager {
    public EnumGamemode gamemode = EnumGamemode.NOT_SET;

    public PlayerInteractManager(WorldServer world) {
    }

    public void b(EnumGamemode gamemode) {
        this.gamemode = gamemode;
    }
}
