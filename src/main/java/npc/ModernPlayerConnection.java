/*
 * Player connection built over a network manager with no real channel. Its packet method a is
 * overridden empty, so every packet sent to the NPC player is discarded.
 */
package npc;

import me.NoChance.NMS.v1_19_R1.NMS;

import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.EntityPlayer;
import net.minecraft.server.network.PlayerConnection;

public final class ModernPlayerConnection
extends PlayerConnection {
    
    public ModernPlayerConnection(final EntityPlayer entityPlayer) {
        super(NMS.getServer(), new ModernNetworkManager(), entityPlayer);
    }
    
    @Override
    public final void a(final Packet<?> packet) {
    }
}
