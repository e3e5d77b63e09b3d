/*
 * A socket address with no state, for code that needs an address object.
 */
package npc;

import java.net.SocketAddress;

public final class FakeSocketAddress extends SocketAddress {
    public FakeSocketAddress() {
    }
}
