/*
 * Server-version-specific operations: action-bar messages, creating player and NPC actors at a
 * location, and applying items to a player.
 */
package npc;

import java.util.Collection;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public interface VersionAdapter {
    void sendActionBar(Player player, String message);

    ThrowableData createPlayerActor(Location location, PlayerActor actor);

    ThrowableData createNpcActor(Location location, NpcActor actor);

    void applyItems(Player player, Collection items);
}
