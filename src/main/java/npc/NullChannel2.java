/*
 * Netty channel that does nothing: it reports itself closed and inactive, each I/O hook has an
 * empty body, and config, metadata, both addresses and the unsafe come back null.
 * NpcNetworkManager places one in its channel field.
 */
package npc;

import io.netty.channel.AbstractChannel;
import io.netty.channel.ChannelConfig;
import io.netty.channel.ChannelMetadata;
import io.netty.channel.ChannelOutboundBuffer;
import io.netty.channel.EventLoop;

import java.net.SocketAddress;

public final class NullChannel2 extends AbstractChannel {
    public NullChannel2() {
        // No parent channel.
        super(null);
    }

    @Override
    public final ChannelConfig config() {
        return null;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final boolean isOpen() {
        return false;
    }

    @Override
    protected final void doBeginRead() {
    }

    @Override
    protected final void doBind(SocketAddress localAddress) {
    }

    @Override
    protected final void doClose() {
    }

    @Override
    protected final void doDisconnect() {
    }

    @Override
    protected final void doWrite(ChannelOutboundBuffer in) {
    }

    @Override
    public final ChannelMetadata metadata() {
        return null;
    }

    @Override
    protected final boolean isCompatible(EventLoop eventloop) {
        // Returning false means no event loop counts as compatible with this channel.
        return false;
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
}
