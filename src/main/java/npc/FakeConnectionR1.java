package npc;

import me.NoChance.NMS.v1_16_R1.NMS;

import net.minecraft.server.v1_16_R1.EntityPlayer;
import net.minecraft.server.v1_16_R1.Packet;
import net.minecraft.server.v1_16_R1.PlayerConnection;

/**
 * Built on FakeNetManagerR1, so PlayerConnection gets a network manager that has no socket.
 */
public final class FakeConnectionR1 extends PlayerConnection
{
    public FakeConnectionR1(final EntityPlayer player)
    {
        super(NMS.getServer(), new FakeNetManagerR1(), player);
    }

    // There is no client behind this connection, so packets are discarded
    @Override
    public final void sendPacket(final Packet<?> packet)
    {
    }
}
