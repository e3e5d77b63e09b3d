package org.bukkit.command;

/**
 * Stand-in for the Bukkit API's plug-in command (no registry serves it): hands the call to its executor.
 */
public final class PluginCommand extends Command {
    private CommandExecutor executor;

    public PluginCommand(String name) {
        super(name);
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    @Override
    public boolean execute(CommandSender sender, String label, String[] args) {
        if (executor == null) {
            throw new IllegalStateException("No executor for /" + getName());
        }
        return executor.onCommand(sender, this, label, args);
    }
}
