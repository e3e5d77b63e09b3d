/*
 * Reads the world name and two corner lists from config.yml once, then tests a location against
 * the corners axis by axis and checks the world last.
 */
package npc;

import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

/**
 * The combat region of config.yml: a box of one world, corners included.
 */
final class RegionChecker {
    private final String world;
    private final double[] min;
    private final double[] max;

    RegionChecker(FileConfiguration config) {
        world = config.getString("region.world");
        // Each entry is parsed from a string into a double in x, y, z order, and isInsideRegion
        // reads indexes 0 to 2 of both arrays.
        min = config.getStringList("region.min").stream().mapToDouble(Double::parseDouble).toArray();
        max = config.getStringList("region.max").stream().mapToDouble(Double::parseDouble).toArray();
    }

    boolean isInsideRegion(Player player, Location location) {
        double[] at = {location.getX(), location.getY(), location.getZ()};
        for (int i = 0; i < 3; i++) {
            // The bounds are inclusive: an x of 100 against a max of 100 stays inside, while 100.5
            // is outside.
            if (at[i] < min[i] || at[i] > max[i]) {
                return false;
            }
        }
        return location.getWorld().getName().equals(world);
    }
}
