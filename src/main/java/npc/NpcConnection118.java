/*
 * Player connection given to NpcPlayer118 and backed by an NpcNetworkManager118; its override of
 * a(Packet) has an empty body, so packets passed there go nowhere.
 */
package npc;

import me.NoChance.NMS.v1_18_R2.NMS;

import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.EntityPlayer;
import net.minecraft.server.network.PlayerConnection;

public final class NpcConnection118
      extends PlayerConnection {
    public NpcConnection118(EntityPlayer entityPlayer) {
        super(NMS.getServer(), new NpcNetworkManager118(), entityPlayer);
    }

    @Override
    public final void a(Packet packet) {
    }
}
