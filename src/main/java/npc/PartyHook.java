/*
 * Answers party checks through PartyAPI, returning true when two players are not in the same
 * party. The constructor logs the party list via ReflectionHelper.debug.
 */
package npc;

import com.gmail.nossr50.api.PartyAPI;

import org.bukkit.entity.Player;

public final class PartyHook extends DisguiseHookBase implements PartyCheck {
    public PartyHook(HookContext context) {
        super(context);
        ReflectionHelper.debug(PartyAPI.getParties().toString());
    }

    @Override
    public final boolean areNotInSameParty(Player player, Player player2) {
        return !PartyAPI.inSameParty(player, player2);
    }
}
