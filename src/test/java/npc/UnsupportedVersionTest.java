/*
 * A server whose version has no NMS adapter, here v1_7_R4, makes both getRegistry and getAdapter
 * throw UnsupportedVersionException.
 */
package npc;

import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Set;

import org.bukkit.craftbukkit.Main;
import org.junit.jupiter.api.Test;

class UnsupportedVersionTest {
    @Test
    void serverWithoutAdapterRefusesTheRegistry() throws Exception {
        Main host = Main.start("v1_7_R4", Set.of());
        assertThrows(UnsupportedVersionException.class, () -> NpcLibProvider.getInstance().getRegistry(host.getPlugin()));
        assertThrows(UnsupportedVersionException.class, () -> NpcLibProvider.getInstance().getAdapter());
    }
}
