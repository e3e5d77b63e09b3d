package npc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import org.bukkit.craftbukkit.HostPlayer;
import org.bukkit.craftbukkit.Main;
import org.bukkit.entity.Entity;
import org.junit.jupiter.api.Test;

/**
 * One version's player NPC, through that version's own classes and NMS adapter: spawn lists it and puts it in the
 * world, changed equipment is broadcast, a joining player receives it, despawn unlists it. Each subclass names a
 * version; each test class runs in its own JVM, so NpcManager resolves that version's adapter.
 */
abstract class VersionScenario {
    private final String version;

    VersionScenario(String version) {
        this.version = version;
    }

    @Test
    void playerNpcLivesThroughItsVersionsClasses() throws Exception {
        Main host = Main.start(version, Set.of());
        assertEquals("me.NoChance.NMS." + version + ".NMS", NpcLibProvider.getInstance().getAdapter().getClass().getName());
        host.run("join steve");
        host.run("npc create Bob");
        host.run("npc spawn Bob world 1 64 1");
        HostPlayer steve = host.getServer().getPlayerExact("steve");
        assertEquals(1, count(steve.received, "Bob"), "tab-list add");
        Entity entity = NpcLibProvider.getInstance().getRegistry(host.getPlugin()).findByName("Bob").getEntity();
        assertTrue(entity.getWorld().getEntities().contains(entity));

        host.run("npc equip Bob DIAMOND_HELMET");
        host.run("tick 10");
        assertEquals(1, count(steve.received, "DIAMOND_HELMET"), "equipment broadcast");

        host.run("join alex");
        assertTrue(count(host.getServer().getPlayerExact("alex").received, "Bob") > 0, "joining player receives the NPC");

        host.run("npc despawn Bob");
        assertEquals(2, count(steve.received, "Bob"), "tab-list remove");
        assertFalse(entity.getWorld().getEntities().contains(entity));
    }

    private static long count(List<String> received, String text) {
        return received.stream().filter(line -> line.contains(text)).count();
    }
}
