package net.minecraft.network;

import io.netty.channel.Channel;

import java.net.SocketAddress;

import net.minecraft.network.protocol.EnumProtocolDirection;

/**
 * Stand-in for the 1.17 to 1.19 servers' network manager (no registry serves it), with its fields' names: the
 * channel and address are k and l up to 1.18.1, m and n after.
 */
public class NetworkManager {
    private Channel k;
    private SocketAddress l;
    public Channel m;
    public SocketAddress n;

    public NetworkManager(EnumProtocolDirection direction) {
    }
}
