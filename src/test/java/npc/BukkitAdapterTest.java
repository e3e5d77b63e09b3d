package npc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Set;

import org.bukkit.craftbukkit.HostPlayer;
import org.bukkit.craftbukkit.Main;
import org.junit.jupiter.api.Test;

/**
 * On a server with no version in its package the generic adapter serves the action bar and refuses entities.
 */
class BukkitAdapterTest {
    @Test
    void actionBarIsSentAndSpawningIsRefused() throws Exception {
        Main host = Main.start("bukkit", Set.of());
        host.run("join steve");
        HostPlayer steve = host.getServer().getPlayerExact("steve");
        NpcLibProvider.getInstance().getAdapter().sendActionBar(steve, "low health");
        assertEquals("action_bar: low health", steve.received.get(steve.received.size() - 1));

        PlayerNpc npc = (PlayerNpc) NpcLibProvider.getInstance().getRegistry(host.getPlugin()).createPlayerActor("Bob");
        assertThrows(UnsupportedVersionException.class, () -> npc.spawn(steve.getLocation()));
    }
}
