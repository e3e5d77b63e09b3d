/*
 * A network manager with no real connection: after the superclass constructor runs, reflection
 * looks up the fields named channel and socketAddress and fills them with a NullChannel16 and a
 * FakeSocketAddress.
 */
package npc;

import java.lang.reflect.Field;

import net.minecraft.server.v1_16_R3.EnumProtocolDirection;
import net.minecraft.server.v1_16_R3.NetworkManager;

public final class NullNetworkManager16 extends NetworkManager {
	public NullNetworkManager16() {
		super(EnumProtocolDirection.CLIENTBOUND);
		Field channelField = ReflectionHelper.findField(NetworkManager.class, "channel");
		Field socketAddressField = ReflectionHelper.findField(NetworkManager.class, "socketAddress");
		ReflectionHelper.setField(channelField, this, new NullChannel16());
		ReflectionHelper.setField(socketAddressField, this, new FakeSocketAddress());
	}
}
