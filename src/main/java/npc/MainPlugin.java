package npc;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's main class.
 */
public final class MainPlugin extends JavaPlugin {
    @Override
    public void onEnable() {
        ReflectionHelper.logger = getLogger();
    }
}
