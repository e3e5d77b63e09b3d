/*
 * Drives the NPC registry through a host server started once for the whole class, with a fresh
 * player joined before each test to watch the packets it receives as text lines. The server and
 * registry outlive each test, so NPCs and players from earlier tests stay around, and each test
 * uses its own NPC names.
 */
package npc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.craftbukkit.HostPlayer;
import org.bukkit.craftbukkit.Main;
import org.bukkit.entity.Entity;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The registry's jobs on one supported version (v1_8_R3), as another plug-in calls them.
 */
class NpcLibraryTest {
    private static Main host;
    private NpcManager registry;
    private HostPlayer steve;

    @BeforeAll
    static void startServer() throws Exception {
        host = Main.start("v1_8_R3", Set.of());
    }

    @BeforeEach
    void joinPlayer() {
        registry = (NpcManager) NpcLibProvider.getInstance().getRegistry(host.getPlugin());
        // The online count grows by one per test, so the names run steve0, steve1 and so on and
        // never clash on the shared server.
        String name = "steve" + host.getServer().getOnlinePlayers().size();
        host.run("join " + name);
        steve = host.getServer().getPlayerExact(name);
    }

    private PlayerNpc spawned(String name) {
        PlayerNpc npc = (PlayerNpc) registry.createPlayerActor(name);
        npc.spawn(new Location(host.getServer().getWorld("world"), 1, 64, 1));
        return npc;
    }

    @Test
    void oneRegistryFindsItsNpcsByNameByPlayerAndByEntity() {
        // The registry does not depend on the plugin passed in, so null gets the same one.
        assertSame(registry, NpcLibProvider.getInstance().getRegistry(null));
        PlayerNpc npc = (PlayerNpc) registry.createPlayerActor("TwentyCharacterName1");
        // A 20-character name comes back 16 characters long with its first 15 kept; the 16th
        // character is not checked.
        assertEquals("TwentyCharacter", npc.getName().substring(0, 15));
        assertEquals(16, npc.getName().length());
        UUID player = UUID.randomUUID();
        npc.setPlayerUuid(player);
        npc.spawn(new Location(host.getServer().getWorld("world"), 3, 64, 3));

        Entity entity = npc.getEntity();
        assertSame(npc, registry.findByName(npc.getName()));
        assertSame(npc, registry.findPlayer(player));
        assertSame(npc, registry.findByEntity(entity));
        assertTrue(registry.isTracked(entity));
        assertFalse(registry.isTracked(steve));
        assertTrue(registry.getAll().contains(npc));
        // The watching player joined before the spawn, so the spawn's tab-list add reaches it.
        assertTrue(steve.received.contains("PlayerInfo ADD_PLAYER [" + npc.getName() + "]"));
    }

    @Test
    void spawnedNpcIsRemovedOnlyAfterDespawnAndThenStopsTicking() {
        PlayerNpc npc = spawned("Removable");
        // Removing a spawned NPC throws, so it has to be despawned first, and a second despawn
        // throws too.
        assertThrows(IllegalStateException.class, () -> registry.removeNpc(npc));
        npc.despawn();
        assertEquals("PlayerInfo REMOVE_PLAYER [Removable]", steve.received.get(steve.received.size() - 1));
        assertThrows(IllegalStateException.class, npc::despawn);
        registry.removeNpc(npc);
        assertNull(registry.findByName("Removable"));
        // Only the tick after removal marks the NPC destroyed, and a destroyed NPC refuses to
        // spawn again.
        host.run("tick");
        assertTrue(npc.isDestroyed());
        assertThrows(IllegalStateException.class, () -> npc.spawn(steve.getLocation()));
    }

    @Test
    void teleportMovesWithinAWorldAndRebuildsInAnother() {
        PlayerNpc npc = spawned("Traveller");
        Entity first = npc.getEntity();
        npc.teleport(new Location(first.getWorld(), 9, 64, 9));
        assertSame(first, npc.getEntity());
        assertEquals(9, first.getLocation().getX());

        // Another world gets a new entity: the old one leaves its world, and the registry maps the
        // new one back to the NPC.
        npc.teleport(new Location(host.getServer().getWorld("nether"), 5, 70, 5));
        assertFalse(first.getWorld().getEntities().contains(first));
        assertTrue(npc.getEntity().getWorld().getEntities().contains(npc.getEntity()));
        assertSame(npc, registry.findByEntity(npc.getEntity()));
    }

    @Test
    void newPlayerUuidOfASpawnedNpcResendsItsTabEntry() {
        PlayerNpc npc = spawned("Renamed");
        int before = steve.received.size();
        npc.setPlayerUuid(UUID.randomUUID());
        // A new player UUID on a spawned NPC resends its tab entry, remove first and then add.
        assertEquals("[PlayerInfo REMOVE_PLAYER [Renamed], PlayerInfo ADD_PLAYER [Renamed]]",
                steve.received.subList(before, steve.received.size()).toString());
    }

    @Test
    void changedEquipmentIsBroadcastOnEveryFifthTickOnly() {
        PlayerNpc npc = spawned("Armoured");
        // Aligns to a tick count divisible by 5. For example, from tick 10, ticks 11 to 14 send
        // nothing, tick 15 sends the helmet once, and five more ticks do not resend it.
        while (net.minecraft.server.v1_8_R3.MinecraftServer.currentTick % 5 != 0) {
            host.run("tick");
        }
        host.run("npc equip Armoured DIAMOND_HELMET");
        host.run("tick 4");
        assertFalse(steve.received.stream().anyMatch(line -> line.contains("DIAMOND_HELMET")));
        host.run("tick");
        assertEquals(1, steve.received.stream().filter(line -> line.contains("slot 4 1 DIAMOND_HELMET")).count());
        host.run("tick 5");
        assertEquals(1, steve.received.stream().filter(line -> line.contains("DIAMOND_HELMET")).count());
    }

    @Test
    void queuedTasksRunOnceWhileSpawnedAndAThrowingOneStopsNoOther() {
        PlayerNpc npc = (PlayerNpc) registry.createPlayerActor("Queued");
        // The queue belongs to an NPC that is not yet spawned, so the first tick runs none of its
        // tasks.
        TaskQueue queue = new TaskQueue(npc);
        List<String> ran = new ArrayList<>();
        queue.orderedList.add((Runnable) () -> {
            throw new IllegalStateException("boom");
        });
        queue.orderedList.add((Runnable) () -> ran.add("second"));
        host.run("tick");
        assertTrue(ran.isEmpty());
        npc.spawn(steve.getLocation());
        // Once the NPC is spawned, the throwing first task does not stop the second. The second
        // runs only once over two ticks, and both leave the queue.
        host.run("tick 2");
        assertEquals(List.of("second"), ran);
        assertTrue(queue.orderedList.isEmpty());
    }
}
