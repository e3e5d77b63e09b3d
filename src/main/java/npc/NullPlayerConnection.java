/*
 * Player connection for a fake player on the v1_10_R1 classes, built on a NullNetworkManager so
 * that no real socket is involved.
 */
package npc;

import me.NoChance.NMS.v1_10_R1.NMS;

import net.minecraft.server.v1_10_R1.EntityPlayer;
import net.minecraft.server.v1_10_R1.Packet;
import net.minecraft.server.v1_10_R1.PlayerConnection;

public final class NullPlayerConnection extends PlayerConnection {
  public NullPlayerConnection(EntityPlayer player) {
    super(NMS.getServer(), new NullNetworkManager(), player);
  }

  // Packets for the fake player are discarded
  @Override
  public final void sendPacket(Packet packet) {
  }
}
