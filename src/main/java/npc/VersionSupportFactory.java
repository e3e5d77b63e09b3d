/*
 * Abstract source of a plugin's actor registry and of the version adapter.
 */
package npc;

import org.bukkit.plugin.Plugin;

public abstract class VersionSupportFactory {
    public VersionSupportFactory() {
    }

    public abstract ActorRegistry getRegistry(Plugin plugin);

    public abstract VersionAdapter getAdapter();
}
