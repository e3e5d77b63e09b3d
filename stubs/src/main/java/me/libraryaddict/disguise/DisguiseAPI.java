package me.libraryaddict.disguise;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import org.bukkit.entity.Entity;

/**
 * Stand-in for LibsDisguises' API (no registry serves it): it remembers which entities wear a disguise.
 */
public final class DisguiseAPI {
    private static final Map<UUID, String> DISGUISES = new HashMap<>();
    private static final int SELF_DISGUISE_ID = ThreadLocalRandom.current().nextInt(Integer.MAX_VALUE / 2, Integer.MAX_VALUE);

    private DisguiseAPI() {
    }

    public static void disguiseToAll(Entity entity, String disguise) {
        DISGUISES.put(entity.getUniqueId(), disguise);
    }

    public static boolean isDisguised(Entity entity) {
        return DISGUISES.containsKey(entity.getUniqueId());
    }

    public static void undisguiseToAll(Entity entity) {
        DISGUISES.remove(entity.getUniqueId());
    }

    /**
     * The entity id that a player's view of their own disguise uses, picked once at start.
     */
    public static int getSelfDisguiseId() {
        return SELF_DISGUISE_ID;
    }
}
