/*
 * A network manager with no real connection: after the superclass constructor runs, reflection
 * stores a NullChannel17 in the field named k and a FakeSocketAddress in the field named l.
 */
package npc;

import java.lang.reflect.Field;

import net.minecraft.network.NetworkManager;
import net.minecraft.network.protocol.EnumProtocolDirection;

public final class NetworkManager17 extends NetworkManager {
	public NetworkManager17() {
		super(EnumProtocolDirection.b);
		Field kField = ReflectionHelper.findField(NetworkManager.class, "k");
		Field lField = ReflectionHelper.findField(NetworkManager.class, "l");
		ReflectionHelper.setField(kField, this, new NullChannel17());
		ReflectionHelper.setField(lField, this, new FakeSocketAddress());
	}
}
