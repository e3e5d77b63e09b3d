package npc;

import org.bukkit.entity.Player;

/**
 * A disguise plug-in: the rules take the disguise off a player tagged in combat.
 */
interface DisguiseHook {
    boolean isDisguised(Player player);

    void undisguise(Player player);

    String getDescription();
}
