package org.bukkit;

import java.util.List;

import org.bukkit.entity.Entity;

/**
 * Stand-in for the Bukkit API's world (no registry serves it).
 */
public interface World {
    String getName();

    List<Entity> getEntities();
}
