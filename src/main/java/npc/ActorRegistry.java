/*
 * Keeps the set of tracked actors and finds them by scanning it linearly, matching on actor UUID,
 * NPC name or player UUID. Subclasses fill the protected entities set and supply player-actor
 * creation and tracking checks. Each lookup returns the first match that the HashSet's iteration
 * yields, or null when nothing matches.
 */
package npc;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableSet;

import java.util.HashSet;
import java.util.Iterator;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Entity;

public abstract class ActorRegistry {
    protected final HashSet entities = new HashSet();

    /**
     * findByEntity routes here, so an entity's unique id is compared against each actor's getUuid,
     * not against a player UUID.
     */
    private Actor findByUuid(UUID uuid) {
        Iterator iterator = this.entities.iterator();

        Actor other;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            other = (Actor)iterator.next();
        } while(!uuid.equals(other.getUuid()));

        return other;
    }

    /**
     * Only NpcActor entries are checked; if two actors share a name, which one comes back depends
     * on set iteration order.
     */
    public final Actor findByName(String name) {
        Iterator iterator = this.entities.iterator();

        Actor other;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            other = (Actor)iterator.next();
        } while(!(other instanceof NpcActor) || !((NpcActor)other).getName().equals(name));

        return other;
    }

    public final Actor findPlayer(UUID uuid) {
        Iterator iterator = this.entities.iterator();

        Actor other;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            other = (Actor)iterator.next();
        } while(!(other instanceof PlayerActor) || !((PlayerActor)other).getPlayerUuid().equals(uuid));

        return other;
    }

    public final Actor findByEntity(Entity entity) {
        return this.findByUuid(entity.getUniqueId());
    }

    public static String getServerVersion() {
        String name = Bukkit.getServer().getClass().getPackage().getName();
        // Returns the last segment of the server class's package, e.g.
        // org.bukkit.craftbukkit.v1_16_R3 gives v1_16_R3.
        return name.substring(name.lastIndexOf(".") + 1);
    }

    public abstract PlayerActor createPlayerActor(String name);

    public abstract boolean isTracked(Entity entity);

    public final ImmutableCollection getAll() {
        // Callers get a snapshot that later changes to the registry don't affect; Guava's copyOf
        // rejects null elements.
        return ImmutableSet.copyOf(this.entities);
    }
}
