package npc;

import me.NoChance.NMS.v1_16_R2.NMS;

import net.minecraft.server.v1_16_R2.EntityPlayer;
import net.minecraft.server.v1_16_R2.Packet;
import net.minecraft.server.v1_16_R2.PlayerConnection;

/**
 * Built on FakeNetManagerR2, so PlayerConnection gets a network manager that has no socket.
 */
public final class FakeConnectionR2 extends PlayerConnection
{
    public FakeConnectionR2(final EntityPlayer player)
    {
        super(NMS.getServer(), new FakeNetManagerR2(), player);
    }

    // There is no client behind this connection, so packets are discarded
    @Override
    public final void sendPacket(final Packet<?> packet)
    {
    }
}
