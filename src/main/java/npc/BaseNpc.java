package npc;

import com.google.common.base.Preconditions;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * The NPC lifecycle: not spawned, spawned (its handle holds the version's entity), and destroyed once its registry
 * no longer holds it. The base tick runs on every server tick from construction on.
 */
public abstract class BaseNpc extends BukkitRunnable implements Actor {
    final NpcManager manager;
    private final String name;
    private SpawnState state = SpawnState.NOT_SPAWNED;
    private ThrowableData handle;

    public BaseNpc(NpcManager manager, String name) {
        this.manager = manager;
        this.name = name;
        runTaskTimer(manager.plugin, 0, 1);
    }

    public String getName() {
        return name;
    }

    /**
     * The spawned entity's UUID, which is what ActorRegistry matches entities against; null while not spawned.
     */
    @Override
    public UUID getUuid() {
        return isValid() ? getEntity().getUniqueId() : null;
    }

    @Override
    public Entity getEntity() {
        return handle == null ? null : handle.getBukkitEntity();
    }

    public ThrowableData getHandle() {
        return handle;
    }

    @Override
    public boolean isValid() {
        return state == SpawnState.SPAWNED;
    }

    public boolean isDestroyed() {
        return state == SpawnState.DESTROYED;
    }

    /**
     * Builds the version's entity at the location and tags it with the "NPC" metadata.
     */
    public void spawn(Location location) {
        Preconditions.checkState(state == SpawnState.NOT_SPAWNED, "NPC is " + state);
        place(createEntity(location));
    }

    /**
     * Moves the entity within its world; in another world the entity is built again there.
     */
    @Override
    public void teleport(Location location) {
        Preconditions.checkState(isValid(), "NPC is not spawned");
        if (location.getWorld().equals(getEntity().getWorld())) {
            getEntity().teleport(location);
            return;
        }
        despawn();
        place(createEntityAt(location));
    }

    /**
     * The handle despawns first (a player NPC leaves the tab list), then the entity leaves its world.
     */
    @Override
    public void despawn() {
        Preconditions.checkState(isValid(), "NPC is not spawned");
        Entity entity = getEntity();
        handle.despawn();
        entity.remove();
        handle = null;
        state = SpawnState.NOT_SPAWNED;
    }

    /**
     * The base tick: an NPC that its registry no longer holds is destroyed, and its ticks stop.
     */
    @Override
    public void run() {
        if (!manager.entities.contains(this)) {
            state = SpawnState.DESTROYED;
            cancel();
        }
    }

    private void place(ThrowableData handle) {
        this.handle = handle;
        getEntity().setMetadata("NPC", new FixedMetadataValue(manager.plugin, true));
        state = SpawnState.SPAWNED;
    }

    protected abstract ThrowableData createEntity(Location location);

    protected abstract ThrowableData createEntityAt(Location location);
}
