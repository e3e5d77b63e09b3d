/*
 * Reads two settings from Settings.config, using defaults when a key is absent, and builds the two
 * startup lines; config must be set before any of these is called.
 */
package npc;

final class Messages {
    static double getKnockbackSpeed() {
        return Settings.config.getDouble("knockback-speed", 0.5);
    }

    static boolean isEnderPearlDisabled() {
        return Settings.config.getBoolean("ender-pearl-disabled", true);
    }

    static String getStartupLine1() {
        return "Combat rules started";
    }

    static String getStartupLine2() {
        return "A hit puts both players in combat for " + Settings.getCombatTicks() + " ticks";
    }
}
