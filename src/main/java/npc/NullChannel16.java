/*
 * A Netty channel with no transport behind it, which NullNetworkManager16 uses as its channel. It
 * reports itself neither open nor active and rejects every event loop. It ignores bind, read,
 * write, disconnect and close, and returns null for its config, metadata, both addresses and its
 * unsafe.
 */
package npc;

import io.netty.channel.AbstractChannel;
import io.netty.channel.ChannelConfig;
import io.netty.channel.ChannelMetadata;
import io.netty.channel.ChannelOutboundBuffer;
import io.netty.channel.EventLoop;

import java.net.SocketAddress;

public final class NullChannel16 extends AbstractChannel {
	public NullChannel16() {
		// The parent is null. Netty's AbstractChannel constructor also calls newUnsafe, which
		// returns null here.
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
	public final ChannelMetadata metadata() {
		return null;
	}
	
	@Override
	protected final void doBeginRead() {
	}
	
	@Override
	protected final void doBind(SocketAddress address) {
	}
	
	@Override
	protected final void doClose() {
	}
	
	@Override
	protected final void doDisconnect() {
	}
	
	@Override
	protected final void doWrite(ChannelOutboundBuffer buffer) {
	}
	
	@Override
	protected final boolean isCompatible(EventLoop loop) {
		return false;
	}
	
	@Override
	protected final SocketAddress localAddress0() {
		return null;
	}
	
	@Override
	protected final AbstractUnsafe newUnsafe() {
		return null;
	}
	
	@Override
	protected final SocketAddress remoteAddress0() {
		return null;
	}
}
