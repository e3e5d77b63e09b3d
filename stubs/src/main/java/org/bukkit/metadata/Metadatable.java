package org.bukkit.metadata;

import java.util.List;

import org.bukkit.plugin.Plugin;

/**
 * Stand-in for the Bukkit API's metadata holder (no registry serves it).
 */
public interface Metadatable {
    void setMetadata(String key, MetadataValue value);

    List<MetadataValue> getMetadata(String key);

    boolean hasMetadata(String key);

    void removeMetadata(String key, Plugin owningPlugin);
}
