package org.bukkit.craftbukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;

/**
 * Stand-in for the server's world: it holds the entities added to it.
 */
public class HostWorld implements World {
    private final String name;
    private final List<Entity> entities = new ArrayList<>();

    public HostWorld(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public List<Entity> getEntities() {
        return new ArrayList<>(entities);
    }

    public void addEntity(Entity entity) {
        if (!entities.contains(entity)) {
            entities.add(entity);
        }
    }

    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }

    /**
     * Fixed at 0, 64, 0 here; Bukkit gives the world's set spawn point.
     */
    public Location getSpawnLocation() {
        return new Location(this, 0, 64, 0);
    }
}
