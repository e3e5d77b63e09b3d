package npc;

import java.util.Collection;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * Fallback adapter where only the action bar works. Every actor and item operation throws
 * UnsupportedVersionException.
 */
public class BaseVersionAdapter implements VersionAdapter {
    private static VersionAdapter instance;

    /**
     * The first instance constructed is kept in the static field, and later instances never
     * replace it.
     */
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
    public PlayerState createPlayerActor(Location location, PlayerActor actor) {
        throw new UnsupportedVersionException("This version of minecraft isn't supported");
    }

    @Override
    public PlayerState createNpcActor(Location location, NpcActor actor) {
        throw new UnsupportedVersionException("This version of minecraft isn't supported");
    }

    @Override
    public void applyItems(Player player, Collection items) {
        throw new UnsupportedVersionException("This version of minecraft isn't supported");
    }
}
