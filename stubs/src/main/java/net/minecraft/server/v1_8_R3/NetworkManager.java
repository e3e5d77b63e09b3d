package net.minecraft.server.v1_8_R3;

import io.netty.channel.Channel;

import java.net.SocketAddress;

/**
 * Stand-in for the 1.8.8 server's network manager (no registry serves it), with its fields' names.
 */
public class NetworkManager {
    private final EnumProtocolDirection direction;
    public Channel channel;
    private SocketAddress l;

    public NetworkManager(EnumProtocolDirection direction) {
        this.direction = direction;
    }
}
