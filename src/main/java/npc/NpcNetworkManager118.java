package npc;

import net.minecraft.network.NetworkManager;
import net.minecraft.network.protocol.EnumProtocolDirection;

/**
 * Network manager for NPC connections, built over a NullChannel118 that performs no I/O.
 */
public final class NpcNetworkManager118 extends NetworkManager {
    public NpcNetworkManager118() {
        super(EnumProtocolDirection.b);
        // Replace the channel and address with inert stand-ins
        this.m = new NullChannel118();
        this.n = new FakeSocketAddress();
    }
}
