/*
 * Player connection for a fake player: it is built on a NetworkManager17 that has no real socket,
 * and its sendPacket override drops every packet.
 */
package npc;

import me.NoChance.NMS.v1_17_R1.NMS;

import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.EntityPlayer;
import net.minecraft.server.network.PlayerConnection;

public final class Connection17 extends PlayerConnection {
	public Connection17(EntityPlayer entityplayer) {
		super(NMS.getServer(), new NetworkManager17(), entityplayer);
	}
	
	@Override
	public final void sendPacket(Packet packet) {
	}
}
