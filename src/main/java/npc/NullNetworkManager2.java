/*
 * Creates a client-bound network manager, then uses reflection to replace its channel with an
 * inert NullChannel3 and to store a FakeSocketAddress in its field named l.
 */
package npc;

import java.lang.reflect.Field;

import net.minecraft.server.v1_9_R2.EnumProtocolDirection;
import net.minecraft.server.v1_9_R2.NetworkManager;

public final class NullNetworkManager2 extends NetworkManager {

	public NullNetworkManager2() {
		super(EnumProtocolDirection.CLIENTBOUND);

		Field f_channel = ReflectionHelper.getField(NetworkManager.class, "channel");
		Field f_l = ReflectionHelper.getField(NetworkManager.class, "l");

		ReflectionHelper.setField(f_channel, this, new NullChannel3());
		ReflectionHelper.setField(f_l, this, new FakeSocketAddress());
	}
}
