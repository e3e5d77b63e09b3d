package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.metadata.Metadatable;
import org.bukkit.util.Vector;

/**
 * Stand-in for the Bukkit API's entity (no registry serves it).
 */
public interface Entity extends Metadatable {
    /**
     * Declares only some of Bukkit's Entity methods.
     */
    UUID getUniqueId();

    int getEntityId();

    Location getLocation();

    World getWorld();

    boolean teleport(Location location);

    void setVelocity(Vector velocity);

    Vector getVelocity();

    boolean isValid();

    void remove();

    boolean isInsideVehicle();

    boolean leaveVehicle();
}
