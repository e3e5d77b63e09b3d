/*
 * Builds a clientbound NetworkManager, then uses reflection to overwrite its channel and
 * socketAddress fields with a FakeChannelR2 and a FakeSocketAddress. FakeConnectionR2 passes one
 * of these to its superclass, so the player connection never opens a real socket.
 */
package npc;

import java.lang.reflect.Field;

import net.minecraft.server.v1_16_R2.EnumProtocolDirection;
import net.minecraft.server.v1_16_R2.NetworkManager;

public final class FakeNetManagerR2 extends NetworkManager
{
    public FakeNetManagerR2()
    {
        super(EnumProtocolDirection.CLIENTBOUND);

        // Replace the channel and address with inert stand-ins
        final Field channelField = ReflectionHelper.getField(NetworkManager.class, "channel");
        final Field netAddrField = ReflectionHelper.getField(NetworkManager.class, "socketAddress");


        ReflectionHelper.setField(channelField,this, new FakeChannelR2());
        ReflectionHelper.setField(netAddrField, this, new FakeSocketAddress());
    }
}
