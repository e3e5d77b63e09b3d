/*
 * Tracks NPC actors and picks the version adapter once, when the class loads. A server version of
 * "bukkit" gives BaseVersionAdapter, and one starting with "v" is loaded by reflection as
 * me.NoChance.NMS.<version>.NMS. Anything else, no server, or a missing class yields null, which
 * NpcLibProvider treats as unsupported. Each manager registers for join events so every joining
 * player gets applyItems over the tracked entities.
 */
package npc;

import com.google.common.base.Preconditions;
import com.google.common.base.Throwables;

import java.lang.reflect.InvocationTargetException;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Entity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;

public final class NpcManager extends ActorRegistry implements Listener {
    final Plugin plugin;
    private static final VersionAdapter nmsAdapter;

    public NpcManager(Plugin plugin) {
        this.plugin = plugin;
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    private void onPlayerJoin(PlayerJoinEvent playerJoinEvent) {
        nmsAdapter.applyItems(playerJoinEvent.getPlayer(), entities);
    }

    @Override
    public final PlayerActor createPlayerActor(String name) {
        // Names over 16 characters keep only their first 16, e.g. a 20-character name loses its
        // last 4.
        String npcName = name;
        UUID uuid = UUID.randomUUID();
        Preconditions.checkNotNull(uuid, "Cant have null id");
        Preconditions.checkNotNull(npcName, "Cant have null name");
        if (npcName.length() > 16) {
            npcName = npcName.substring(0, 16);
        }
        PlayerNpc npc = new PlayerNpc(this, npcName);
        npc.setPlayerUuid(uuid);
        this.entities.add(npc);
        return npc;
    }

    public final void removeNpc(Actor actor) {
        // An actor must be despawned (not valid) before removal, or an IllegalStateException is
        // thrown.
        Preconditions.checkState(!actor.isValid(), "NPC is Spawned");
        this.entities.remove(actor);
    }

    @Override
    public final boolean isTracked(Entity entity) {
        return this.findByEntity(entity) != null && entity.hasMetadata("NPC");
    }

    private static VersionAdapter loadNmsAdapter() {
        try {
            if (Bukkit.getServer() == null) {
                return null;
            }
            String version = getServerVersion();
            if (version.equalsIgnoreCase("bukkit")) {
                return new BaseVersionAdapter();
            }
            if (!version.startsWith("v")) {
                return null;
            } else {
                return Class.forName("me.NoChance.NMS." + version + ".NMS").
                        asSubclass(VersionAdapter.class).getConstructor().newInstance();
            }
        } catch (ClassNotFoundException e) {
            return null;
        } catch (InvocationTargetException e) {
            // A constructor's exception is rethrown as itself rather than wrapped in
            // InvocationTargetException.
            throw Throwables.propagate(e.getTargetException());
        } catch (Exception e) {
            throw Throwables.propagate(e);
        }
    }

    public static VersionAdapter getNmsAdapter() {
        return nmsAdapter;
    }

    static {
        nmsAdapter = loadNmsAdapter();
    }
}
