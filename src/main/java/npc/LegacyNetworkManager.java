/*
 * Clientbound network manager whose channel field and field l are set by reflection to a
 * never-open channel stub and a fake socket address.
 */
package npc;

import java.lang.reflect.Field;

import net.minecraft.server.v1_8_R3.EnumProtocolDirection;
import net.minecraft.server.v1_8_R3.NetworkManager;

public final class LegacyNetworkManager extends NetworkManager
{

    public LegacyNetworkManager() {
        super(EnumProtocolDirection.CLIENTBOUND);
        final Field channelField = ReflectionHelper.getField(NetworkManager.class, "channel");
        final Field addressField = ReflectionHelper.getField(NetworkManager.class, "l");
        ReflectionHelper.setField(channelField, this, new NullChannelLegacy());
        ReflectionHelper.setField(addressField, this, new FakeSocketAddress());
    }
}
