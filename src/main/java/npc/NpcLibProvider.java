/*
 * Hands out the version adapter and one shared NpcManager registry. It does so only when
 * NpcManager found an adapter for the running server; otherwise each call throws
 * UnsupportedVersionException. The provider itself is a lazily created singleton.
 */
package npc;

import org.bukkit.plugin.Plugin;

public final class NpcLibProvider extends VersionSupportFactory {
    private volatile static ActorRegistry registry = null;
    private static NpcLibProvider instance = null;

    private NpcLibProvider() {

    }

    @Override
    public final ActorRegistry getRegistry(Plugin plugin) {
        if(isSupported()){
            // The first plugin to ask creates the registry; later calls get that same instance
            // whatever plugin they pass.
            if (registry == null) {
                registry = new NpcManager(plugin);
            }
            return registry;
        }else{
            throw new UnsupportedVersionException("This version of minecraft isn't supported, please install citizens");
        }
    }

    @Override
    public final VersionAdapter getAdapter() {
        if(isSupported()){
            return NpcManager.getNmsAdapter();
        }else{
            throw new UnsupportedVersionException("This version of minecraft isn't supported");
        }
    }

    private static boolean isSupported(){
        return NpcManager.getNmsAdapter() != null;
    }

    public static VersionSupportFactory getInstance(){
        if(instance == null){
            return instance = new NpcLibProvider();
        }
        return instance;
    }
}
