/*
 * Clientbound network manager whose channel and socketAddress fields are set through
 * ReflectionHelper to a NullChannel2 and a FakeSocketAddress; NpcPlayerConnection builds one for
 * each fake player.
 */
package npc;

import java.lang.reflect.Field;

import net.minecraft.server.v1_13_R2.EnumProtocolDirection;
import net.minecraft.server.v1_13_R2.NetworkManager;

public final class NpcNetworkManager extends NetworkManager {

    public NpcNetworkManager() {
        super(EnumProtocolDirection.CLIENTBOUND);
        Field channel = ReflectionHelper.getField(NetworkManager.class, "channel");
        Field socket = ReflectionHelper.getField(NetworkManager.class, "socketAddress");
        ReflectionHelper.setField(channel, this, new NullChannel2());
        ReflectionHelper.setField(socket, this, new FakeSocketAddress());
    }
}
