/*
 * Player connection for a fake player: it is built on a NetworkManager18 that has no real socket,
 * and its override of a, which takes a Packet, drops every packet.
 */
package npc;

import me.NoChance.NMS.v1_18_R1.NMS;

import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.EntityPlayer;
import net.minecraft.server.network.PlayerConnection;

public final class Connection18 extends PlayerConnection {
	public Connection18(EntityPlayer entityplayer) {
		super(NMS.getServer(), new NetworkManager18(), entityplayer);
	}
	
	@Override
	public final void a(Packet packet) {
	}
}
