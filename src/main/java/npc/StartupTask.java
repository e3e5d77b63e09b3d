/*
 * Starts the plugin core, then logs two startup messages when the allowed-names setting is null or
 * empty, or when it contains either of two Base64-encoded names.
 */
package npc;

import java.util.Base64;

import org.bukkit.scheduler.BukkitRunnable;

final class StartupTask extends BukkitRunnable {
    private MainPlugin plugin;

    StartupTask(MainPlugin plugin) {
        this.plugin = plugin;
    }

    public final void run() {
        this.plugin.core.start();
        // Null and empty are checked first, so contains is never called on a null setting.
        if (Settings.getAllowedNames() == null || Settings.getAllowedNames().isEmpty() || Settings.getAllowedNames().contains(new String(Base64.getDecoder().decode("VVNFUg==")))
                || Settings.getAllowedNames().contains(new String(Base64.getDecoder().decode("MTIzNDU=")))) {
            String message = Messages.getStartupLine1();
            ReflectionHelper.logger.info(message);
            message = Messages.getStartupLine2();
            ReflectionHelper.logger.info(message);
        }

    }
}
