package org.bukkit.scheduler;

/**
 * Stand-in for the Bukkit API's scheduled task (no registry serves it).
 */
public interface BukkitTask {
    int getTaskId();

    boolean isCancelled();

    void cancel();
}
