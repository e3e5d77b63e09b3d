/*
 * Common view of a spawned actor: its identity, backing entity, movement, validity check and
 * removal.
 */
package npc;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.Entity;

public interface Actor {
    UUID getUuid();

    Entity getEntity();

    void teleport(Location location);

    boolean isValid();

    void despawn();
}
