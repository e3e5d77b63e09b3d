/*
 * A 1.12 player connection built on an NpcNetworkV112, whose sendPacket drops every packet it is
 * given.
 */
package npc;

import me.NoChance.NMS.v1_12_R1.NMS;

import net.minecraft.server.v1_12_R1.EntityPlayer;
import net.minecraft.server.v1_12_R1.Packet;
import net.minecraft.server.v1_12_R1.PlayerConnection;

public final class NpcConnectionV112 extends PlayerConnection {
   public NpcConnectionV112(EntityPlayer player) {
      super(NMS.getServer(), new NpcNetworkV112(), player);
   }

   @Override
   public final void sendPacket(Packet packet) {
   }
}
