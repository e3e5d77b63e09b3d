package org.bukkit.command;

/**
 * Stand-in for the Bukkit API's command sender (no registry serves it).
 */
public interface CommandSender {
    String getName();

    void sendMessage(String message);
}
