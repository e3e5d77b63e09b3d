package npc;

import me.NoChance.NMS.v1_13_R2.NMS;

import net.minecraft.server.v1_13_R2.EntityPlayer;
import net.minecraft.server.v1_13_R2.Packet;
import net.minecraft.server.v1_13_R2.PlayerConnection;

public final class NpcPlayerConnection extends PlayerConnection {
    /**
     * Uses NpcNetworkManager so the connection has a network manager without a real socket or
     * client.
     */
    public NpcPlayerConnection(EntityPlayer entityplayer) {
        super(NMS.getServer(), new NpcNetworkManager(), entityplayer);
    }

    // The fake player has no client, so outgoing packets are dropped
    @Override
    public final void sendPacket(Packet packet) {
    }
}
