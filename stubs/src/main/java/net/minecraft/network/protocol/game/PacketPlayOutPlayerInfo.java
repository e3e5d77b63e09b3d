package net.minecraft.network.protocol.game;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.EntityPlayer;

/**
 * Stand-in for the 1.17 to 1.19 servers' tab-list packet (no registry serves it).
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
     * What the packet does to the tab list: a adds the players, e removes them.
     */
    public enum EnumPlayerInfoAction {
        a, e
    }
}
