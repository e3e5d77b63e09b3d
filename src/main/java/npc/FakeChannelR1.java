/*
 * A Netty channel with no parent that does nothing: it reports itself closed and inactive, returns
 * null for its config, metadata, addresses and unsafe, and ignores bind, read, write, close and
 * disconnect. FakeNetManagerR1 writes one into its NetworkManager's channel field by reflection,
 * so that connection holds a channel that never reaches a socket.
 */
package npc;

import io.netty.channel.AbstractChannel;
import io.netty.channel.ChannelConfig;
import io.netty.channel.ChannelMetadata;
import io.netty.channel.ChannelOutboundBuffer;
import io.netty.channel.EventLoop;

import java.net.SocketAddress;

public final class FakeChannelR1 extends AbstractChannel
{
    public FakeChannelR1()
    {
        super(null);
    }

    @Override
    public final ChannelConfig config() { return null; }
    @Override
    public final boolean isActive() { return false; }
    @Override
    public final boolean isOpen() { return false; }
    @Override
    public final ChannelMetadata metadata() { return null; }
    @Override
    protected final SocketAddress remoteAddress0() { return null; }
    @Override
    protected final SocketAddress localAddress0() { return null; }

    @Override
    protected final void doBeginRead() {}
    @Override
    protected final void doBind(final SocketAddress address) {}
    @Override
    protected final void doClose() {}
    @Override
    protected final void doDisconnect() {}
    @Override
    protected final void doWrite(final ChannelOutboundBuffer buffer) {}
    @Override
    protected final boolean isCompatible(final EventLoop eventloop) { return false; }
    @Override
    protected final AbstractUnsafe newUnsafe() { return null; }
}
