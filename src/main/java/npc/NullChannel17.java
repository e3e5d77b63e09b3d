/*
 * A Netty channel with no transport behind it, which NetworkManager17 uses as its channel. It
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

public final class NullChannel17 extends AbstractChannel {
	
	public NullChannel17() {
		// The parent is null. Netty's AbstractChannel constructor also calls newUnsafe, which
		// returns null here.
		super(null);
	}
	
	public final ChannelConfig
	config()
	{
		return null;
	}
	
	public final boolean
	isActive()
	{
		return false;
	}
	
	public final boolean
	isOpen()
	{
		return false;
	}
	
	public final ChannelMetadata
	metadata()
	{
		return null;
	}
	
	protected final void
	doBeginRead()
	{
	}
	
	protected final void
	doBind(
			SocketAddress socketaddress
	)
	{
	}
	
	protected final void
	doClose()
	{
	}
	
	protected final void
	doDisconnect()
	{
	}
	
	protected final void
	doWrite(
			ChannelOutboundBuffer channeloutboundbuffer
	)
	{
	}
	
	protected final boolean
	isCompatible(
			EventLoop eventloop
	)
	{
		return false;
	}
	
	protected final SocketAddress
	localAddress0()
	{
		return null;
	}
	
	protected final AbstractUnsafe
	newUnsafe()
	{
		return null;
	}
	
	protected final SocketAddress
	remoteAddress0()
	{
		return null;
	}
}
