/*
 * A player connection backed by an NpcNetworkManager114; sendPacket has an empty body, so every
 * packet passed to it is dropped.
 */
package npc;

import me.NoChance.NMS.v1_14_R1.NMS;

import net.minecraft.server.v1_14_R1.EntityPlayer;
import net.minecraft.server.v1_14_R1.Packet;
import net.minecraft.server.v1_14_R1.PlayerConnection;

public final class NpcConnection114
      extends PlayerConnection {
    public NpcConnection114(EntityPlayer entityPlayer) {
        super(NMS.getServer(), new NpcNetworkManager114(), entityPlayer);
    }

    @Override
    public final void sendPacket(Packet packet) {
    }
}
