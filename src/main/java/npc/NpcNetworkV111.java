/*
 * A clientbound 1.11 network manager whose channel field is set to a NullChannelV111 and whose l
 * field is set to a FakeSocketAddress, for use by NpcConnectionV111.
 */
package npc;

import java.lang.reflect.Field;

import net.minecraft.server.v1_11_R1.EnumProtocolDirection;
import net.minecraft.server.v1_11_R1.NetworkManager;

public final class NpcNetworkV111 extends NetworkManager {
   public NpcNetworkV111() {
      super(EnumProtocolDirection.CLIENTBOUND);
      // Replaces the channel and address fields with inert stand-ins.
      Field channelField = ReflectionHelper.findField(NetworkManager.class, "channel");
      // Both lookups use NetworkManager.class, where the fields are declared, because this
      // subclass declares neither.
      Field addressField = ReflectionHelper.findField(NetworkManager.class, "l");
      ReflectionHelper.setField(channelField, this, new NullChannelV111());
      ReflectionHelper.setField(addressField, this, new FakeSocketAddress());
   }
}
