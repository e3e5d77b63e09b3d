/*
 * Player connection built over a network manager with no real channel. sendPacket is overridden to
 * do nothing, so every packet addressed to the NPC player is discarded.
 */
package npc;

import me.NoChance.NMS.v1_8_R3.NMS;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import net.minecraft.server.v1_8_R3.Packet;
import net.minecraft.server.v1_8_R3.PlayerConnection;

public final class LegacyPlayerConnection
extends PlayerConnection {
    
    public LegacyPlayerConnection(final EntityPlayer entityPlayer) {
        super(NMS.getServer(), new LegacyNetworkManager(), entityPlayer);
    }
    
    @Override
    public final void sendPacket(final Packet packet) {
    }
}
