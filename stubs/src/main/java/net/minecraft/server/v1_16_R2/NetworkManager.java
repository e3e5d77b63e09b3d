package net.minecraft.server.v1_16_R2;

import io.netty.channel.Channel;

import java.net.SocketAddress;

/**
 * Stand-in for the 1.16.3 server's network manager (no registry serves it), with its fields' names.
 */
public class NetworkManager {
    private final EnumProtocolDirection direction;
    public Channel channel;
    public SocketAddress socketAddress;

    public NetworkManager(EnumProtocolDirection direction) {
        this.direction = direction;
    }
}
