package org.bukkit.metadata;

import org.bukkit.plugin.Plugin;

/**
 * Stand-in for the Bukkit API's fixed metadata value (no registry serves it); only a key's having one is read.
 */
public class FixedMetadataValue implements MetadataValue {
    public FixedMetadataValue(Plugin owningPlugin, Object value) {
    }
}
