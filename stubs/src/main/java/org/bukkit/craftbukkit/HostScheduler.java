/*
 * Runs tasks only when the host calls tick and ignores the plug-in argument, where Bukkit rejects
 * tasks from a disabled plug-in.
 */
package org.bukkit.craftbukkit;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

/**
 * Stand-in for the server's scheduler: tasks run on the ticks the host counts, in the order they were scheduled.
 */
public class HostScheduler implements BukkitScheduler {
    private final List<Task> tasks = new ArrayList<>();
    private int nextId = 1;
    private long currentTick;

    /**
     * Advances one tick and runs every task that is due. A task that throws is logged and keeps its schedule.
     */
    public void tick() {
        currentTick++;
        for (Task task : new ArrayList<>(tasks)) {
            if (task.cancelled || task.next > currentTick) {
                continue;
            }
            try {
                task.runnable.run();
            } catch (Throwable e) {
                Logger.getLogger("Minecraft").log(Level.WARNING, "Task #" + task.id + " generated an exception", e);
            }
            // A period of 0 runs the task once here, where Bukkit's scheduler treats it as 1 and
            // repeats the task every tick.
            if (task.period > 0) {
                task.next += task.period;
            } else {
                task.cancelled = true;
            }
        }
        tasks.removeIf(t -> t.cancelled);
    }

    @Override
    public BukkitTask runTask(Plugin plugin, Runnable task) {
        return runTaskTimer(plugin, task, 0, -1);
    }

    @Override
    public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
        return runTaskTimer(plugin, task, delay, -1);
    }

    @Override
    public BukkitTask runTaskTimer(Plugin plugin, Runnable runnable, long delay, long period) {
        Task task = new Task(nextId++, runnable, currentTick + Math.max(1, delay), period);
        tasks.add(task);
        return task;
    }

    @Override
    public void cancelTask(int taskId) {
        for (Task task : tasks) {
            if (task.id == taskId) {
                task.cancelled = true;
            }
        }
    }

    private static final class Task implements BukkitTask {
        private final int id;
        private final Runnable runnable;
        private final long period;
        private long next;
        private boolean cancelled;

        private Task(int id, Runnable runnable, long next, long period) {
            this.id = id;
            this.runnable = runnable;
            this.next = next;
            this.period = period;
        }

        @Override
        public int getTaskId() {
            return id;
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }

        @Override
        public void cancel() {
            cancelled = true;
        }
    }
}
