/*
 * Creating a queue schedules a TaskRunner for the NPC every tick, starting at once.
 */
package npc;

public final class TaskQueue extends CollectionHolder {
    public TaskQueue(BaseNpc npc) {
        new TaskRunner(this, npc).runTaskTimer(npc.manager.plugin, 0, 1);
    }
}
