/*
 * Runs once per tick. For a valid NPC it runs every queued callback in list order, then clears the
 * queue. A callback that throws is logged as a warning and the rest still run.
 */
package npc;

import java.util.List;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.scheduler.BukkitRunnable;

final class TaskRunner extends BukkitRunnable {
    private BaseNpc npc;
    private TaskQueue queue;

    TaskRunner(TaskQueue taskQueue, BaseNpc npc) {
        this.queue = taskQueue;
        this.npc = npc;
    }

    public final void run() {
        // cancel() stops later runs, but this run still goes on to the validity check.
        if (this.npc.isDestroyed()) {
            this.cancel();
        }

        if (!this.npc.isValid()) {
            return;
        }

        for (Runnable task : (List<Runnable>) this.queue.orderedList) {
            try {
                task.run();
            } catch (Throwable e) {
                Bukkit.getLogger().log(Level.WARNING, "NPCLib Callback " + task.getClass().getSimpleName() + " threw an exception", e);
            }
        }

        this.queue.orderedList.clear();
    }
}
