/*
 * A clientbound network manager with no socket behind it. After the superclass constructor has
 * run, reflection writes a NullChannel114 into its channel field and a FakeSocketAddress into its
 * socketAddress field.
 */
package npc;

import java.lang.reflect.Field;

import net.minecraft.server.v1_14_R1.EnumProtocolDirection;
import net.minecraft.server.v1_14_R1.NetworkManager;

public final class NpcNetworkManager114
      extends NetworkManager {
    public NpcNetworkManager114() {
        super(EnumProtocolDirection.CLIENTBOUND);
        // Replace the channel and address with inert stand-ins
        Field channelField = ReflectionHelper.getField(NetworkManager.class, "channel");
        Field addressField = ReflectionHelper.getField(NetworkManager.class, "socketAddress");
        ReflectionHelper.setField(channelField, this, new NullChannel114());
        ReflectionHelper.setField(addressField, this, new FakeSocketAddress());
    }
}
