package org.bukkit.command;

/**
 * Stand-in for the Bukkit API's command executor (no registry serves it).
 */
public interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
