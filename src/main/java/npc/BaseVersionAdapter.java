/*
 * Fallback version adapter: sends action-bar messages through the Spigot chat API and throws
 * UnsupportedVersionException from every other adapter method. It also gives version-specific
 * subclasses helpers to collect the handles of spawned NPCs and to set a profile's id.
 */
package npc;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class BaseVersionAdapter implements VersionAdapter {
    /**
     * Set only by the first adapter constructed; later instances leave it unchanged.
     */
    private static VersionAdapter instance;

    public BaseVersionAdapter() {
        if (instance == null) {
            instance = this;
        }

    }

    @Override
    public void sendActionBar(Player player, String message) {
        player.spigot().sendMessage(ChatMessageType.ACTION_BAR, new TextComponent(message));
    }

    @Override
    public ThrowableData createPlayerActor(Location location, PlayerActor actor) {
        throw new UnsupportedVersionException("This version of minecraft isn't supported");
    }

    @Override
    public ThrowableData createNpcActor(Location location, NpcActor actor) {
        throw new UnsupportedVersionException("This version of minecraft isn't supported");
    }

    @Override
    public void applyItems(Player player, Collection items) {
        throw new UnsupportedVersionException("This version of minecraft isn't supported");
    }

    /**
     * The handles of the spawned NPCs among a registry's entries, for the version adapters' applyItems.
     */
    protected static List<ThrowableData> spawnedHandles(Collection items) {
        List<ThrowableData> handles = new ArrayList<>();
        for (Object item : items) {
            // Entries that are not BaseNpc, or are no longer valid, are skipped; the handles keep
            // the collection's iteration order.
            if (item instanceof BaseNpc && ((BaseNpc) item).isValid()) {
                handles.add(((BaseNpc) item).getHandle());
            }
        }
        return handles;
    }

    /**
     * Gives a profile the id, which GameProfile keeps in a final field.
     */
    protected static void setGameProfileId(GameProfile profile, UUID id) {
        // The field is looked up by name on every call.
        ReflectionHelper.setField(ReflectionHelper.getField(GameProfile.class, "id"), profile, id);
    }
}
