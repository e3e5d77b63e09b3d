package npc;

import org.bukkit.entity.Player;

/**
 * A party plug-in: players of one party do not fight.
 */
interface PartyCheck {
    boolean areNotInSameParty(Player player, Player player2);
}
