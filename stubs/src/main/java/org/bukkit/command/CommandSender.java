package org.bukkit.command;

/** Server API stand-in. */
public interface CommandSender {
	void sendMessage(String message);

	boolean hasPermission(String name);
}
