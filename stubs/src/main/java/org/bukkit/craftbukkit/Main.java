package org.bukkit.craftbukkit;

import com.gmail.nossr50.api.PartyAPI;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.logging.Logger;

import me.libraryaddict.disguise.DisguiseAPI;

import npc.Actor;
import npc.ActorRegistry;
import npc.NpcLibProvider;
import npc.PlayerActor;
import npc.PlayerNpc;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in launcher of the game server (no registry serves it). It plays the host's part and no more: it starts the
 * server of one version, loads the plug-in from its plugin.yml and enables it, then reads console lines from standard
 * input and prints what each player receives. The README lists the lines it takes.
 *
 * <p>Usage: {@code Main [version] [--without Plugin,...]}, where version is one of the 15 v1_x_Ry names or bukkit, and
 * the stand-ins of WorldGuard, LibsDisguises and mcMMO count as installed unless named after --without.
 */
public final class Main {
    private final HostServer server;
    private final JavaPlugin plugin;

    public Main(HostServer server, JavaPlugin plugin) {
        this.server = server;
        this.plugin = plugin;
    }

    /**
     * Takes only a version name and a --without list, then runs each standard-input line as a test
     * step; a real CraftBukkit launcher parses server options and passes console lines on as
     * server commands.
     */
    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%6$s%n");
        Set<String> without = new HashSet<>();
        if (args.length > 2 && args[1].equals("--without")) {
            without.addAll(Arrays.asList(args[2].split(",")));
        }
        Main main = start(args.length > 0 ? args[0] : "bukkit", without);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            main.run(line);
        }
    }

    /**
     * Starts the server of this version with the stand-in plug-ins not left out, then loads and enables the plug-in.
     */
    @SuppressWarnings("unchecked")
    public static Main start(String version, Set<String> without) throws Exception {
        // A server class is chosen per run by version name through reflection, whereas a real
        // server jar carries one build.
        HostServer server = (HostServer) Class.forName("org.bukkit.craftbukkit." + version + ".CraftServer").getConstructor().newInstance();
        Bukkit.setServer(server);
        for (String name : List.of("WorldGuard", "LibsDisguises", "mcMMO")) {
            if (!without.contains(name)) {
                // These are bare named entries giving only a name, logger and server; no jar of
                // theirs is loaded or enabled, unlike installed plug-ins on a real server.
                server.getPluginManager().addPlugin(new InstalledPlugin(name, server));
            }
        }
        Map<String, Object> description;
        // Reads one plugin.yml from the classpath, where a real server loads each plug-in jar
        // found in its plugins folder.
        try (InputStream in = Main.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        String name = (String) description.get("name");
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        Map<String, PluginCommand> commands = new HashMap<>();
        Map<String, Object> declared = (Map<String, Object>) description.getOrDefault("commands", new HashMap<>());
        for (String command : declared.keySet()) {
            // Each command keeps only its name; aliases, usage, description and permission
            // declared in plugin.yml are not read here, unlike Bukkit.
            commands.put(command, new PluginCommand(command));
        }
        plugin.init(server, name, new File(System.getProperty("server.dir", "target/server"), "plugins/" + name), commands);
        server.getPluginManager().addPlugin(plugin);
        // onEnable runs at once with no onLoad call before it, whereas Bukkit calls onLoad while
        // loading plug-ins, before enabling them.
        plugin.onEnable();
        server.getLogger().info("Enabled " + name + " on " + version);
        return new Main(server, plugin);
    }

    public HostServer getServer() {
        return server;
    }

    public JavaPlugin getPlugin() {
        return plugin;
    }

    /**
     * Runs one console line; a failure is printed and the server goes on.
     */
    public void run(String line) {
        line = line.trim();
        if (line.isEmpty() || line.startsWith("#")) {
            return;
        }
        HostServer.out.println("> " + line);
        try {
            String[] args = line.split("\\s+");
            if (args[0].equals("npc")) {
                npc(Arrays.copyOfRange(args, 1, args.length));
            } else {
                host(args);
            }
        } catch (RuntimeException e) {
            HostServer.out.println("error: " + e);
        }
    }

    private void host(String[] a) {
        switch (a[0]) {
            case "join":
                server.join(a[1], a.length > 5 ? at(a, 2) : ((HostWorld) server.getWorld("world")).getSpawnLocation());
                break;
            case "quit":
                server.quit(a[1]);
                break;
            case "tick":
                for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) {
                    server.tick();
                }
                break;
            case "move":
                move(new PlayerMoveEvent(player(a[1]), player(a[1]).getLocation(), at(player(a[1]).getWorld(), a, 2)));
                break;
            case "pearl":
                World world = a.length > 5 ? server.getWorld(a[5]) : player(a[1]).getWorld();
                move(new PlayerTeleportEvent(player(a[1]), player(a[1]).getLocation(), at(world, a, 2), PlayerTeleportEvent.TeleportCause.ENDER_PEARL));
                break;
            case "where":
                HostServer.out.println(a[1] + " is at " + player(a[1]).getLocation());
                break;
            case "hit":
                report(new EntityDamageByEntityEvent(player(a[1]), player(a[2])), "hit");
                break;
            case "pvpdeny":
                Event denial = a.length > 3 && a[3].equals("legacy")
                        ? new com.sk89q.worldguard.protection.events.DisallowedPVPEvent(player(a[1]), player(a[2]), null)
                        : new com.sk89q.worldguard.bukkit.protection.events.DisallowedPVPEvent(player(a[1]), player(a[2]), null);
                if (report(denial, "WorldGuard's pvp denial") == null) {
                    HostServer.out.println("WorldGuard's pvp denial stands");
                }
                break;
            case "die":
                player(a[1]).setHealth(0);
                break;
            case "cmd":
                PluginCommand command = plugin.getCommand(a[2]);
                command.execute(player(a[1]), a[2], Arrays.copyOfRange(a, 3, a.length));
                break;
            case "disguised":
                HostServer.out.println(a[1] + (DisguiseAPI.isDisguised(player(a[1])) ? " is disguised" : " is not disguised"));
                break;
            case "crash":
                Thread thread = new Thread(() -> {
                    throw new IllegalStateException(String.join(" ", Arrays.copyOfRange(a, 1, a.length)), new RuntimeException("cause"));
                });
                thread.start();
                try {
                    thread.join();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                break;
            case "disguise":
                DisguiseAPI.disguiseToAll(player(a[1]), a.length > 2 ? a[2] : "zombie");
                break;
            case "party":
                PartyAPI.addToParty(player(a[1]), a[2]);
                break;
            case "actionbar":
                NpcLibProvider.getInstance().getAdapter().sendActionBar(player(a[1]), String.join(" ", Arrays.copyOfRange(a, 2, a.length)));
                break;
            default:
                throw new IllegalArgumentException("unknown line " + a[0]);
        }
    }

    /**
     * The calls that another plug-in makes on the NPC library; NPCs are looked up through the registry by name.
     */
    private void npc(String[] a) {
        ActorRegistry registry = NpcLibProvider.getInstance().getRegistry(plugin);
        switch (a[0]) {
            case "registry":
                HostServer.out.println("registry " + registry.getClass().getSimpleName() + " with adapter "
                        + NpcLibProvider.getInstance().getAdapter().getClass().getName());
                break;
            case "create":
                HostServer.out.println("created " + ((PlayerActor) registry.createPlayerActor(a[1])).getName());
                break;
            case "list":
                for (Object actor : registry.getAll()) {
                    HostServer.out.println("npc " + describe((Actor) actor));
                }
                break;
            case "uuid":
                npcNamed(registry, a[1]).setPlayerUuid(UUID.fromString(a[2]));
                break;
            case "spawn":
                npcNamed(registry, a[1]).spawn(at(a, 2));
                break;
            case "tp":
                npcNamed(registry, a[1]).teleport(at(a.length > 5 ? server.getWorld(a[5]) : npcNamed(registry, a[1]).getEntity().getWorld(), a, 2));
                break;
            case "equip":
                npcNamed(registry, a[1]).getPlayer().getInventory().setHelmet(new ItemStack(Material.valueOf(a[2])));
                break;
            case "find":
                PlayerNpc npc = npcNamed(registry, a[1]);
                HostServer.out.println("by name: " + describe(npc));
                HostServer.out.println("by player uuid: " + (registry.findPlayer(npc.getPlayerUuid()) == npc));
                Entity entity = npc.getEntity();
                if (entity != null) {
                    HostServer.out.println("by entity: " + (registry.findByEntity(entity) == npc) + ", tracked: " + registry.isTracked(entity)
                            + ", in world " + entity.getWorld().getName() + ": " + entity.getWorld().getEntities().contains(entity));
                }
                break;
            case "despawn":
                npcNamed(registry, a[1]).despawn();
                break;
            case "remove":
                ((npc.NpcManager) registry).removeNpc(npcNamed(registry, a[1]));
                break;
            default:
                throw new IllegalArgumentException("unknown npc line " + a[0]);
        }
    }

    private static PlayerNpc npcNamed(ActorRegistry registry, String name) {
        Actor actor = registry.findByName(name);
        if (actor == null) {
            throw new IllegalArgumentException("no NPC named " + name);
        }
        return (PlayerNpc) actor;
    }

    private static String describe(Actor actor) {
        PlayerNpc npc = (PlayerNpc) actor;
        return npc.getName() + " player " + npc.getPlayerUuid() + (npc.isValid() ? " at " + npc.getEntity().getLocation() : " not spawned");
    }

    private void move(PlayerMoveEvent event) {
        if (report(event, event.getEventName()) == null) {
            ((HostPlayer) event.getPlayer()).setLocation(event.getTo());
        }
    }

    /**
     * Calls the event, and prints whether it was cancelled; gives null when it was not.
     */
    private String report(Event event, String what) {
        server.getPluginManager().callEvent(event);
        String cancelled = event instanceof Cancellable && ((Cancellable) event).isCancelled() ? what + " cancelled" : null;
        if (cancelled != null) {
            HostServer.out.println(cancelled);
        }
        return cancelled;
    }

    /**
     * A joined player, or else the player entity of the spawned NPC of that name.
     */
    private HostPlayer player(String name) {
        HostPlayer player = server.getPlayerExact(name);
        if (player == null && NpcLibProvider.getInstance().getRegistry(plugin).findByName(name) != null) {
            player = (HostPlayer) npcNamed(NpcLibProvider.getInstance().getRegistry(plugin), name).getEntity();
        }
        if (player == null) {
            throw new IllegalArgumentException("no player named " + name);
        }
        return player;
    }

    private Location at(String[] a, int from) {
        return at(server.getWorld(a[from]), a, from + 1);
    }

    private static Location at(World world, String[] a, int from) {
        return new Location(world, Double.parseDouble(a[from]), Double.parseDouble(a[from + 1]), Double.parseDouble(a[from + 2]));
    }

    /**
     * A plug-in that the host counts as installed, such as the stand-ins of the hooked plug-ins.
     */
    private static final class InstalledPlugin implements Plugin {
        private final String name;
        private final Server server;

        private InstalledPlugin(String name, Server server) {
            this.name = name;
            this.server = server;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public Logger getLogger() {
            return Logger.getLogger(name);
        }

        @Override
        public Server getServer() {
            return server;
        }
    }
}
