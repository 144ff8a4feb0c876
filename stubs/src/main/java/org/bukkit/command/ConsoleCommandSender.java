package org.bukkit.command;

/** Server API stand-in. */
public interface ConsoleCommandSender extends CommandSender {
}
