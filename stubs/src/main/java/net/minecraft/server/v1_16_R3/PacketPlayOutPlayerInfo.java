package net.minecraft.server.v1_16_R3;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the 1.16.5 server's tab-list packet (no registry serves it).
 */
public class PacketPlayOutPlayerInfo implements Packet<Object> {
    private final EnumPlayerInfoAction action;
    private final List<String> names = new ArrayList<>();

    public PacketPlayOutPlayerInfo(EnumPlayerInfoAction action, EntityPlayer... players) {
        this.action = action;
        for (EntityPlayer player : players) {
            names.add(player.getProfile().getName());
        }
    }

    @Override
    public String toString() {
        return "PlayerInfo " + action + " " + names;
    }

    /**
     * What the packet does to the tab list.
     */
    public enum EnumPlayerInfoAction {
        ADD_PLAYER, UPDATE_GAME_MODE, UPDATE_LATENCY, UPDATE_DISPLAY_NAME, REMOVE_PLAYER
    }
}
