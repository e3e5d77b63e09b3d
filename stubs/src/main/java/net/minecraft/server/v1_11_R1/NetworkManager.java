package net.minecraft.server.v1_11_R1;

import io.netty.channel.Channel;

import java.net.SocketAddress;

/**
 * Stand-in for the 1.11.2 server's network manager (no registry serves it), with its fields' names.
 */
public class NetworkManager {
    private final EnumProtocolDirection direction;
    public Channel channel;
    private SocketAddress l;

    public NetworkManager(EnumProtocolDirection direction) {
        this.direction = direction;
    }
}
