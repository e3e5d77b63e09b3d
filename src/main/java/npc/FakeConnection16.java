/*
 * Player connection for a fake player on the v1_16_R3 classes: it is built on a
 * NullNetworkManager16, and its sendPacket override drops every packet.
 */
package npc;

import me.NoChance.NMS.v1_16_R3.NMS;

import net.minecraft.server.v1_16_R3.EntityPlayer;
import net.minecraft.server.v1_16_R3.Packet;
import net.minecraft.server.v1_16_R3.PlayerConnection;

public final class FakeConnection16 extends PlayerConnection {
	public FakeConnection16(EntityPlayer player) {
		super(NMS.getServer(), new NullNetworkManager16(), player);
	}
	
	@Override
	public final void sendPacket(Packet packet) {
	}
}
