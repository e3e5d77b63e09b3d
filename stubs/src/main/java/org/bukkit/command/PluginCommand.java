package org.bukkit.command;

import org.bukkit.plugin.Plugin;

/**
 * Stand-in for the Bukkit API's plug-in command (no registry serves it): hands the call to its executor.
 */
public final class PluginCommand extends Command {
    private final Plugin owningPlugin;
    private CommandExecutor executor;

    public PluginCommand(String name, Plugin owner) {
        super(name);
        this.owningPlugin = owner;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public CommandExecutor getExecutor() {
        return executor;
    }

    public Plugin getPlugin() {
        return owningPlugin;
    }

    @Override
    public boolean execute(CommandSender sender, String label, String[] args) {
        if (executor == null) {
            throw new IllegalStateException("No executor for /" + getName());
        }
        return executor.onCommand(sender, this, label, args);
    }
}
