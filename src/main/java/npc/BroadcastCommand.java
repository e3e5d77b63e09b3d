/*
 * Joins the arguments with single spaces, formats the result through MessageFormatter and
 * broadcasts it to the whole server; it always reports success.
 */
package npc;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public final class BroadcastCommand implements CommandExecutor {

	@Override
	public final boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		String message = MessageFormatter.format(String.join(" ", args));
		Bukkit.broadcastMessage(message);
		return true;
	}
}
