/*
 * The channel that NpcNetworkV112 writes into its network manager's channel field. It has no
 * parent, every hook is a no-op, and every accessor returns null or false.
 */
package npc;

import io.netty.channel.AbstractChannel;
import io.netty.channel.ChannelConfig;
import io.netty.channel.ChannelMetadata;
import io.netty.channel.ChannelOutboundBuffer;
import io.netty.channel.EventLoop;

import java.net.SocketAddress;

// Channel that does nothing, backing a fake player connection.
public final class NullChannelV112 extends AbstractChannel {
    public NullChannelV112() {
        super(null);
    }

    public final ChannelConfig config() {
        return null;
    }

    /**
     * The channel reports itself neither active nor open, so callers that check see a closed
     * channel.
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

    protected final void doBeginRead() {
    }

    protected final void doBind(SocketAddress address) {
    }

    protected final void doClose() {
    }

    protected final void doDisconnect() {
    }

    protected final void doWrite(ChannelOutboundBuffer buffer) {
    }

    protected final boolean isCompatible(EventLoop loop) {
        return false;
    }

    protected final SocketAddress localAddress0() {
        return null;
    }

    /**
     * AbstractChannel calls newUnsafe from its constructor, so this channel holds a null Unsafe.
     */
    protected final AbstractUnsafe newUnsafe() {
        return null;
    }

    protected final SocketAddress remoteAddress0() {
        return null;
    }
}
