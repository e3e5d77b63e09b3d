package net.minecraft.server.v1_9_R2;

/**
 * Stand-in for the 1.9.4 server's player connection (no registry serves it): what it sends, the player receives.
 */
public class PlayerConnection {
    public final NetworkManager networkManager;
    public EntityPlayer player;

    public PlayerConnection(MinecraftServer server, NetworkManager networkManager, EntityPlayer player) {
        this.networkManager = networkManager;
        this.player = player;
    }

    public void sendPacket(Packet packet) {
        player.getBukkitEntity().receive(packet.toString());
    }
}
