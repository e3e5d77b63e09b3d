package org.bukkit.entity;

/**
 * Stand-in for the Bukkit API's living entity (no registry serves it).
 */
public interface LivingEntity extends Entity {
    double getHealth();

    void setHealth(double health);
}
