/*
 * Adapts the LibsDisguises API to the disguise hook interface. isDisguised queries it, and
 * undisguise calls undisguiseToAll. The constructor logs the self-disguise id through
 * ReflectionHelper.debug.
 */
package npc;

import me.libraryaddict.disguise.DisguiseAPI;

import org.bukkit.entity.Player;

public final class LibsDisguisesHook extends DisguiseHookBase implements DisguiseHook {
    public LibsDisguisesHook(HookContext context) {
        super(context);
        ReflectionHelper.debug(String.valueOf(DisguiseAPI.getSelfDisguiseId()));
    }

    @Override
    public final boolean isDisguised(Player player) {
        return DisguiseAPI.isDisguised(player);
    }

    @Override
    public final void undisguise(Player player) {
        DisguiseAPI.undisguiseToAll(player);
    }

    @Override
    public final String getDescription() {
        return "LibsDisguises Found! Using it to disable disguises";
    }
}
