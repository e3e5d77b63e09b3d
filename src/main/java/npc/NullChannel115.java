/*
 * A netty channel with no parent and no transport. It reports itself closed and inactive, and
 * answers null for its config, metadata, addresses and unsafe. It returns false for every event
 * loop and ignores bind, disconnect, close, read and write requests.
 */
package npc;

import io.netty.channel.AbstractChannel;
import io.netty.channel.ChannelConfig;
import io.netty.channel.ChannelMetadata;
import io.netty.channel.ChannelOutboundBuffer;
import io.netty.channel.EventLoop;

import java.net.SocketAddress;

public final class NullChannel115 extends AbstractChannel {
    public NullChannel115() {
        super(null);
    }

    public final ChannelConfig config() {
        return null;
    }

    /**
     * With both isActive and isOpen false, the channel never presents itself as connected.
     */
    public final boolean isActive() {
        return false;
    }

    public final boolean isOpen() {
        return false;
    }

    public final ChannelMetadata metadata() {
        return null;
    }

    protected final SocketAddress localAddress0() {
        return null;
    }

    protected final SocketAddress remoteAddress0() {
        return null;
    }

    protected final AbstractChannel.AbstractUnsafe newUnsafe() {
        return null;
    }

    protected final boolean isCompatible(EventLoop eventloop) {
        return false;
    }

    protected final void doBind(SocketAddress socketaddress) {
    }

    protected final void doDisconnect() {
    }

    protected final void doClose() {
    }

    protected final void doBeginRead() {
    }

    /**
     * Messages in the outbound buffer are left untouched.
     */
    protected final void doWrite(ChannelOutboundBuffer channeloutboundbuffer) {
    }
}
