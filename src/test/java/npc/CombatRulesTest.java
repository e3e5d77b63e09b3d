/*
 * Each test can write a changed config.yml, then starts a host server with a version and a set of
 * plug-ins to leave out. It drives the server with console lines through run and checks what was
 * printed, what players received and what was logged on the NpcCombat logger. config must run
 * before start, because saveDefaultConfig only writes the shipped file when none exists, so the
 * file written first is the one the plug-in loads. run and player both need start first, since
 * they read host.
 */
package npc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import me.libraryaddict.disguise.DisguiseAPI;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.HostPlayer;
import org.bukkit.craftbukkit.HostServer;
import org.bukkit.craftbukkit.Main;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/**
 * The plug-in's start and its combat rules, through the launcher's lines. Players start in the region of the
 * shipped config.yml (x and z from -100 to 100 in world); the hook stand-ins remember parties and disguises per
 * name for the whole JVM, so each test uses names of its own.
 */
class CombatRulesTest {
    private static final Logger LOG = Logger.getLogger("NpcCombat");
    /**
     * This is the line the host prints when a WorldGuard pvp denial is left in place, and whole
     * outputs are compared against repeats of it.
     */
    private static final String STANDS = "WorldGuard's pvp denial stands\n";
    /**
     * record.getMessage gives the raw message, so each entry is compared against plain text.
     */
    private final List<String> logged = new ArrayList<>();
    @TempDir
    Path dir;
    private Main host;

    @BeforeEach
    void capture() {
        // FINE lets messages below INFO reach the handler too. A handler is added on every test
        // and never removed, so each one fills only the list of the test that added it.
        LOG.setLevel(Level.FINE);
        LOG.addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                logged.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
    }

    private void start(String version, String... without) throws Exception {
        // The property is set before Main.start, so the server started there sees the temp
        // directory that config wrote into.
        System.setProperty("server.dir", dir.toString());
        // without lists the plug-ins left out of this server; Set.of throws
        // IllegalArgumentException if a name is given twice.
        host = Main.start(version, Set.of(without));
    }

    /**
     * The shipped config.yml with one setting changed, where the plug-in will find it.
     */
    private void config(String from, String to) throws IOException {
        Path file = dir.resolve("plugins/NpcCombat/config.yml");
        Files.createDirectories(file.getParent());
        // Replaces every occurrence of from with to in the shipped file; if from does not occur,
        // the file is written unchanged.
        Files.writeString(file, new String(getClass().getResourceAsStream("/config.yml").readAllBytes(), StandardCharsets.UTF_8).replace(from, to));
    }

    /**
     * Runs the lines and gives what the host printed besides their echo.
     */
    private String run(String... lines) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Each call swaps in a fresh buffer, so output from earlier run calls is not included.
        HostServer.out = new PrintStream(out, true, StandardCharsets.UTF_8);
        for (String line : lines) {
            host.run(line);
        }
        // (?m) makes ^ match at the start of every line, so each echoed line beginning with "> "
        // is removed together with its newline.
        return out.toString(StandardCharsets.UTF_8).replaceAll("(?m)^> .*\n", "");
    }

    private HostPlayer player(String name) {
        return host.getServer().getPlayerExact(name);
    }

    @ParameterizedTest
    @ValueSource(strings = {"[]", "[nobody]"})
    void pluginEnablesAndStartsTheRulesOnTheFirstTickWhateverTheNames(String names) throws Exception {
        // Only the [] case expects the two startup lines to be logged, but the hit after the tick
        // is overridden in both cases.
        config("allowed-names: []", "allowed-names: " + names);
        start("v1_8_R3");
        assertTrue(logged.contains("LibsDisguises Found! Using it to disable disguises"));
        run("join ann", "join ben");
        // Before the first tick the hit tags no one, so the denial stands.
        assertEquals(STANDS, run("hit ann ben", "pvpdeny ann ben"), "no rules before the first tick");
        run("tick");
        assertEquals(names.equals("[]"), logged.contains("Combat rules started"));
        assertEquals(names.equals("[]"), logged.contains("A hit puts both players in combat for 300 ticks"));
        assertTrue(run("hit ann ben", "pvpdeny ann ben").contains("WorldGuard's pvp denial cancelled"));
    }

    @ParameterizedTest
    @ValueSource(doubles = {0.5, 0})
    void playerInCombatWhoWalksOutIsPushedBackToldOnceAndReturned(double speed) throws Exception {
        // A speed of 0 makes start register the plain boundary listener, and 0.5 the knockback
        // one.
        config("knockback-speed: 0.5", "knockback-speed: " + speed);
        start("v1_8_R3");
        run("join cat world 95 64 0", "join dan world 96 64 0", "tick");
        HostPlayer cat = player("cat");
        // dan has not been hit, so dan can walk out and back with nothing printed.
        assertEquals("", run("move dan 101 64 0", "move dan 96 64 0"), "not in combat: free to leave");
        run("hit cat dan", "move cat 101 64 0", "move cat 99 64 0", "move cat 102 64 0");
        // Three exits within one run produce a single message.
        assertEquals(List.of(Settings.getCombatMessage()), cat.received, "one message a second at most");
        // -3 over sqrt(9.01) is about -0.99944, so a speed of 0.5 expects about -0.4997 and a
        // speed of 0 expects exactly 0.
        assertEquals(-3 / Math.sqrt(9.01) * speed, cat.getVelocity().getX(), 1e-9);
        Location outside = cat.getLocation();

        run("tick 10");
        assertEquals(new Location(cat.getWorld(), 95, 64, 0), cat.getLocation(), "returned from " + outside);
        assertEquals(2, cat.received.size());
        // With combat-ticks at its default of 300, the 10 plus 300 ticks since the hit end the
        // tag, so cat stays at 120 and gets no further message.
        run("tick 300", "move cat 120 64 0", "tick 10");
        assertEquals(120, cat.getLocation().getX(), "combat over");
        assertEquals(2, cat.received.size());
    }

    @ParameterizedTest
    @ValueSource(doubles = {0.5, 0})
    void pearlInCombatIsCancelledWhenItLeavesTheZoneChangesWorldOrGoesOver200Blocks(double speed) throws Exception {
        config("knockback-speed: 0.5", "knockback-speed: " + speed);
        start("v1_8_R3");
        run("join eve world 95 64 0", "join fay world 96 64 0", "tick");
        // Before any hit, pearls out to 150 and back print nothing.
        assertEquals("", run("pearl eve 150 64 0", "pearl eve 95 64 0"), "not in combat");
        run("hit eve fay");
        assertTrue(run("pearl eve 150 64 0").contains("PlayerTeleportEvent cancelled"), "leaves the zone");
        // The cancelled pearl left eve at 95,64,0, and -90,64,-90 is sqrt(185² + 90²), about 205.7
        // blocks away, which is over 200.
        assertTrue(run("pearl eve -90 64 -90").contains("PlayerTeleportEvent cancelled"), "205 blocks");
        // From 95,64,0 to 90,64,90 is sqrt(25 + 8100), about 90.1 blocks, and the target lies
        // inside the region, so nothing is printed.
        assertEquals("", run("pearl eve 90 64 90"), "inside, 90 blocks");
        run("move eve 101 64 90");
        // This pearl targets world_nether, so its cancellation comes from the change of world.
        assertTrue(run("pearl eve 105 64 90 world_nether").contains("PlayerTeleportEvent cancelled"), "other world");
        assertTrue(player("eve").received.contains(Settings.getCombatMessage()));
    }

    @Test
    void worldGuardDenialIsOverriddenOnlyWhenBothAreInCombatAndNeverForAnNpc() throws Exception {
        start("v1_8_R3");
        run("join gus", "join hal", "join ivy", "tick");
        // Neither player is tagged yet, so both forms of the denial event stand.
        assertEquals(STANDS.repeat(2), run("pvpdeny gus hal", "pvpdeny gus hal legacy"));
        run("hit gus hal");
        // Only gus and hal were tagged, so a denial between gus and ivy stands.
        assertEquals(STANDS, run("pvpdeny gus ivy"), "one side in combat");
        // With both tagged, the denial is cancelled in either order and in either event form.
        assertEquals("WorldGuard's pvp denial cancelled\n".repeat(2), run("pvpdeny gus hal", "pvpdeny hal gus legacy"));
        run("npc create Guard", "npc spawn Guard world 1 64 1", "hit gus Guard");
        // Hitting the NPC Guard does not change the result: denials involving it still stand.
        assertEquals(STANDS.repeat(2), run("pvpdeny gus Guard", "pvpdeny Guard gus legacy"), "NPC");
    }

    @Test
    void broadcastCommandBroadcastsItsFormattedArguments() throws Exception {
        start("v1_8_R3");
        run("join jon", "join kim", "cmd jon broadcast &aHello   &lworld", "cmd jon broadcast");
        // Runs of spaces between arguments become one space and & codes become section signs, and
        // a broadcast with no arguments sends an empty string.
        assertEquals(List.of("\u00a7aHello \u00a7lworld", ""), player("kim").received);
    }

    @Test
    void deathStartsTheRespawnAndTheRespawnTheRestore() throws Exception {
        start("v1_8_R3");
        run("join lee world 5 64 5", "tick", "die lee", "tick");
        HostPlayer lee = player("lee");
        // One tick after the death, lee has been respawned at 0,64,0 but no Inv: line has been
        // logged; that line appears one tick later.
        assertEquals(new Location(lee.getWorld(), 0, 64, 0), lee.getLocation());
        assertFalse(logged.stream().anyMatch(line -> line.startsWith("Inv: ")));
        run("tick");
        assertTrue(logged.stream().anyMatch(line -> line.startsWith("Inv: ")));

        // A separate repository is used to test snapshot and restore directly on lee.
        PlayerDataService.Repository repository = new PlayerDataService().repository;
        lee.setLevel(3);
        lee.getInventory().setHelmet(new ItemStack(Material.DIAMOND_HELMET));
        Runnable snapshot = repository.snapshot(lee);
        lee.setHealth(5);
        lee.setLevel(0);
        lee.getInventory().setHelmet(null);
        repository.restore(snapshot);
        // Health reads 20 after restore even though it was set to 5 after the snapshot.
        assertEquals(20, lee.getHealth(), "through the 1.8 server's own setter");
        assertEquals(3, lee.getLevel());
        assertEquals(Material.DIAMOND_HELMET, lee.getInventory().getHelmet().getType());
    }

    @Test
    void hooksKeepPartiesApartAndUndisguiseWhomTheyTagOnlyWhenTheirPluginIsThere() throws Exception {
        start("v1_8_R3");
        run("join max", "join ned", "tick", "disguise max", "party max red", "party ned red");
        // max and ned share party red, so the hit is cancelled before tagging and max keeps the
        // disguise.
        assertTrue(run("hit max ned").contains("hit cancelled"), "one party");
        assertTrue(DisguiseAPI.isDisguised(player("max")));
        // With ned moved to blue the hit goes through and tags max, which removes the disguise;
        // ned then rejoins red.
        run("party ned blue", "hit max ned", "party ned red");
        assertFalse(DisguiseAPI.isDisguised(player("max")), "tagged");
        // Back in one party, evaluate returns FAIL before it checks combat, so the denial stands
        // even though both are tagged.
        assertEquals(STANDS, run("pvpdeny max ned"), "one party in combat");

        // This server leaves out LibsDisguises and mcMMO, so neither hook is set: the same-party
        // hit prints nothing, oli stays disguised, and with both tagged the denial is overridden.
        start("bukkit", "LibsDisguises", "mcMMO");
        run("join oli", "join pam", "tick", "disguise oli", "party oli red", "party pam red");
        assertEquals("", run("hit oli pam"));
        assertTrue(DisguiseAPI.isDisguised(player("oli")));
        assertTrue(run("pvpdeny oli pam").contains("cancelled"));
    }
}
