/*
 * Netty channel stub for a connection that does not exist. It reports itself neither open nor
 * active, and returns null for config, metadata, both addresses and the unsafe. Bind, disconnect,
 * close, begin-read and write are all empty.
 */
package npc;

import io.netty.channel.AbstractChannel;
import io.netty.channel.ChannelConfig;
import io.netty.channel.ChannelMetadata;
import io.netty.channel.ChannelOutboundBuffer;
import io.netty.channel.EventLoop;

import java.net.SocketAddress;

// Channel stub that is never open, so nothing is ever sent over it
public final class NullChannelModern extends AbstractChannel {
    
    public NullChannelModern() {
        // Passes a null parent, since the channel has none.
        super(null);
    }
    
    public final ChannelConfig config() {
        return null;
    }
    
    public final boolean isOpen() {
        return false;
    }
    
    public final boolean isActive() {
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
    
    protected final void doBind(final SocketAddress socketAddress) {
    }
    
    protected final void doDisconnect() {
    }
    
    protected final void doClose() {
    }
    
    protected final void doBeginRead() {
    }
    
    protected final void doWrite(final ChannelOutboundBuffer channelOutboundBuffer) {
    }
    
    protected final AbstractChannel.AbstractUnsafe newUnsafe() {
        return null;
    }
    
    /**
     * Rejects every event loop, so the channel cannot be registered with one.
     */
    protected final boolean isCompatible(final EventLoop eventLoop) {
        return false;
    }
}
