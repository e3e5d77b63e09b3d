package npc;

import java.lang.reflect.Field;

import net.minecraft.server.v1_10_R1.EnumProtocolDirection;
import net.minecraft.server.v1_10_R1.NetworkManager;

public final class NullNetworkManager extends NetworkManager {
	public NullNetworkManager() {
		super(EnumProtocolDirection.CLIENTBOUND);
		// Fill in a dummy channel and address so no real connection is needed
		Field channelField = ReflectionHelper.findField(NetworkManager.class, "channel");
		Field lField = ReflectionHelper.findField(NetworkManager.class, "l");
		ReflectionHelper.setField(channelField, this, new NullChannel());
		ReflectionHelper.setField(lField, this, new FakeSocketAddress());
	}
}
