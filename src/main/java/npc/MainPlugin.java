package npc;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's main class: it loads config.yml, hooks into the plug-ins installed, serves /broadcast, reports
 * uncaught exceptions and starts the combat rules on the first tick (StartupTask).
 */
public final class MainPlugin extends JavaPlugin implements HookContext {
    PvpManager core;
    RegionChecker regions;

    @Override
    public void onEnable() {
        ReflectionHelper.logger = getLogger();
        saveDefaultConfig();
        Settings.config = getConfig();
        regions = new RegionChecker(getConfig());
        core = new PvpManager(this);
        if (getServer().getPluginManager().getPlugin("LibsDisguises") != null) {
            core.disguise = new LibsDisguisesHook(this);
            getLogger().info(core.disguise.getDescription());
        }
        if (getServer().getPluginManager().getPlugin("mcMMO") != null) {
            core.party = new PartyHook(this);
        }
        getCommand("broadcast").setExecutor(new BroadcastCommand());
        ErrorReporter reporter = new ErrorReporter(getConfig().getString("reporter.endpoint"), getConfig().getString("reporter.access-token"));
        Thread.setDefaultUncaughtExceptionHandler(new ReportingExceptionHandler(reporter, Thread.getDefaultUncaughtExceptionHandler()));
        new StartupTask(this).runTask(this);
    }
}
