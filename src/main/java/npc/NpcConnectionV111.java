/*
 * A 1.11 player connection built on an NpcNetworkV111, whose sendPacket drops every packet it is
 * given.
 */
package npc;

import me.NoChance.NMS.v1_11_R1.NMS;

import net.minecraft.server.v1_11_R1.EntityPlayer;
import net.minecraft.server.v1_11_R1.Packet;
import net.minecraft.server.v1_11_R1.PlayerConnection;

public final class NpcConnectionV111 extends PlayerConnection {
   public NpcConnectionV111(EntityPlayer player) {
      super(NMS.getServer(), new NpcNetworkV111(), player);
   }

   @Override
   public final void sendPacket(Packet packet) {
   }
}
