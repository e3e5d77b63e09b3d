package org.bukkit.metadata;

/**
 * Stand-in for the Bukkit API's metadata holder (no registry serves it).
 */
public interface Metadatable {
    void setMetadata(String key, MetadataValue value);

    boolean hasMetadata(String key);
}
