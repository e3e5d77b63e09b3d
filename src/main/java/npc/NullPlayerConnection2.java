/*
 * Player connection backed by NullNetworkManager2 whose sendPacket drops every packet, so a player
 * entity can exist with no client behind it.
 */
package npc;

import me.NoChance.NMS.v1_9_R2.NMS;

import net.minecraft.server.v1_9_R2.EntityPlayer;
import net.minecraft.server.v1_9_R2.Packet;
import net.minecraft.server.v1_9_R2.PlayerConnection;

public final class NullPlayerConnection2 extends PlayerConnection {

	public NullPlayerConnection2(EntityPlayer player) {
		super(NMS.getServer(), new NullNetworkManager2(), player);
	}

	@Override
	public final void sendPacket(Packet packet) {}
}
