/*
 * Network manager whose fields m and n are given a never-open channel stub and a fake socket
 * address.
 */
package npc;

import net.minecraft.network.NetworkManager;
import net.minecraft.network.protocol.EnumProtocolDirection;

public final class ModernNetworkManager extends NetworkManager
{

    public ModernNetworkManager() {
        super(EnumProtocolDirection.b);
        this.m = new NullChannelModern();
        this.n = new FakeSocketAddress();
    }
}
