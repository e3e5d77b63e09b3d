/*
 * A netty channel with no parent and no transport, installed by NpcNetworkManager118. It reports
 * itself closed and inactive, and answers null for its config, metadata, addresses and unsafe. It
 * returns false for every event loop and ignores bind, disconnect, close, read and write requests.
 */
package npc;

import io.netty.channel.AbstractChannel;
import io.netty.channel.ChannelConfig;
import io.netty.channel.ChannelMetadata;
import io.netty.channel.ChannelOutboundBuffer;
import io.netty.channel.EventLoop;

import java.net.SocketAddress;

public final class NullChannel118
      extends AbstractChannel {
    public NullChannel118() {
        super(null);
    }

    @Override
    public final ChannelConfig config() {
        return null;
    }

    /**
     * With both isActive and isOpen false, the channel never presents itself as connected.
     */
    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final boolean isOpen() {
        return false;
    }

    @Override
    public final ChannelMetadata metadata() {
        return null;
    }

    @Override
    protected final SocketAddress localAddress0() {
        return null;
    }

    @Override
    protected final SocketAddress remoteAddress0() {
        return null;
    }

    @Override
    protected final AbstractUnsafe newUnsafe() {
        return null;
    }

    /**
     * Whatever event loop is offered, the answer is false.
     */
    @Override
    protected final boolean isCompatible(EventLoop eventloop) {
        return false;
    }

    @Override
    protected final void doBind(SocketAddress socketaddress) {
    }

    @Override
    protected final void doDisconnect() {
    }

    @Override
    protected final void doClose() {
    }

    @Override
    protected final void doBeginRead() {
    }

    /**
     * Messages in the outbound buffer are left untouched.
     */
    @Override
    protected final void doWrite(ChannelOutboundBuffer channeloutboundbuffer) {
    }
}
