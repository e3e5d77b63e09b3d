/*
 * Stands in as a Netty channel that has no parent and reports itself neither open nor active.
 * Every bind, read, write, disconnect and close is turned into a no-op.
 */
package npc;

import io.netty.channel.AbstractChannel;
import io.netty.channel.ChannelConfig;
import io.netty.channel.ChannelMetadata;
import io.netty.channel.ChannelOutboundBuffer;
import io.netty.channel.EventLoop;

import java.net.SocketAddress;

public final class NullChannel3 extends AbstractChannel {

	public NullChannel3() {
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
	protected final void doBeginRead() {}

	@Override
	protected final void doBind(SocketAddress address) {}

	@Override
	protected final void doClose() {}

	@Override
	protected final void doDisconnect() {}

	/**
	 * Outbound messages are never flushed anywhere.
	 */
	@Override
	protected final void doWrite(ChannelOutboundBuffer buffer) {}

	@Override
	protected final boolean isCompatible(EventLoop loop) {
		// Returning false makes the channel incompatible with every event loop.
		return false;
	}

	@Override
	protected final SocketAddress localAddress0() {
		return null;
	}

	@Override
	protected final AbstractChannel.AbstractUnsafe newUnsafe() {
		return null;
	}

	@Override
	protected final SocketAddress remoteAddress0() {
		return null;
	}
}
