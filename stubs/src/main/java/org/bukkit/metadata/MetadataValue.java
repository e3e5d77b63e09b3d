package org.bukkit.metadata;

/**
 * Stand-in for the Bukkit API's metadata value (no registry serves it); only a key's having one is read.
 */
public interface MetadataValue {
}
