package npc;

import org.bukkit.Bukkit;

final class VersionUtil {
    /**
     * The game version of the running server, e.g. "1.8.8" of "1.8.8-R0.1-SNAPSHOT".
     */
    static String getVersion() {
        return Bukkit.getBukkitVersion().split("-")[0];
    }

    /**
     * Whether the version is newer than the other, part by part: "1.17.1" is newer than "1.16.5", "1.8.8" is not.
     */
    static boolean isNewerThan(String version, String other) {
        String[] x = version.split("\\.");
        String[] y = other.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = (i < x.length ? Integer.parseInt(x[i]) : 0) - (i < y.length ? Integer.parseInt(y[i]) : 0);
            if (diff != 0) {
                return diff > 0;
            }
        }
        return false;
    }
}
