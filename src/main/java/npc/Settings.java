/*
 * Keeps the config.yml handle in a static field and reads three settings from it with defaults;
 * each getter reads config at call time.
 */
package npc;

import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;

/**
 * The settings of config.yml, which MainPlugin hands over on enable.
 */
final class Settings {
    static FileConfiguration config;

    static String getCombatMessage() {
        return MessageFormatter.format(config.getString("combat-message", ""));
    }

    static List<String> getAllowedNames() {
        return config.getStringList("allowed-names");
    }

    static int getCombatTicks() {
        return config.getInt("combat-ticks", 300);
    }
}
