package net.minecraft.server.network;

import net.minecraft.network.NetworkManager;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.EntityPlayer;

/**
 * Stand-in for the 1.17 to 1.19 servers' player connection (no registry serves it): what it sends (sendPacket in
 * 1.17, a after), the player receives.
 */
public class PlayerConnection {
    private final EntityPlayer player;

    public PlayerConnection(MinecraftServer server, NetworkManager networkManager, EntityPlayer player) {
        this.player = player;
    }

    public void sendPacket(Packet<?> packet) {
        a(packet);
    }

    public void a(Packet<?> packet) {
        player.getBukkitEntity().receive(packet.toString());
    }
}
