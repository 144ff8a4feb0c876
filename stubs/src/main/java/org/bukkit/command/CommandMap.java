package org.bukkit.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for the server's CommandMap. */
public class CommandMap {
	private final Map<String, Command> commands = new HashMap<>();

	/**
	 * Every put overwrites here; Bukkit won't give away another command's label.
	 */
	public void register(String fallbackPrefix, Command command) {
		commands.put(fallbackPrefix.toLowerCase() + ":" + command.getName(), command);
		commands.put(command.getName(), command);
		command.getAliases().forEach(alias -> commands.put(alias, command));
	}

	public boolean dispatch(CommandSender sender, String commandLine) {
		String[] args = commandLine.split(" ");
		Command command = commands.get(args[0].toLowerCase());
		if (command == null) {
			return false;
		}
		command.execute(sender, args[0], Arrays.copyOfRange(args, 1, args.length));
		return true;
	}
}
