package org.bukkit.metadata;

import org.bukkit.plugin.Plugin;

/**
 * Stand-in for the Bukkit API's metadata value (no registry serves it).
 */
public interface MetadataValue {
    Object value();

    Plugin getOwningPlugin();
}
