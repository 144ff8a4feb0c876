/*
 * Base for the plugin's commands that enforces class annotations before running them: execute
 * looks up Perm and Sender on the runtime subclass, answers refusals with a red message, and
 * otherwise hands the arguments, wrapped in an ArgumentParser, to the subclass's execute. It
 * returns true whether or not it refused.
 */
package me.mylogo.myemojis.command;

import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public abstract class Command extends org.bukkit.command.Command {
    public static final String LIGHT_PURPLE = ChatColor.LIGHT_PURPLE.toString(), GREEN = ChatColor.GREEN.toString(),
            AQUA = ChatColor.AQUA.toString(), YELLOW = ChatColor.YELLOW.toString(), BOLD = ChatColor.BOLD.toString(),
            DARK_PURPLE = ChatColor.DARK_PURPLE.toString(), GRAY = ChatColor.GRAY.toString(), RED = ChatColor.RED.toString();

    public Command(String name, String... aliases) {
        // Usage is the slash plus the name and the description is empty.
        super(name, "", "/" + name, Arrays.asList(aliases));
    }

    @Override
    public boolean execute(CommandSender sender, String label, String[] args) {
        Perm perm = getClass().getAnnotation(Perm.class);
        Sender only = getClass().getAnnotation(Sender.class);
        SenderType type = only == null ? SenderType.ANY : only.sender();
        // The permission test comes first, so a sender failing both checks sees only the
        // permission message.
        if (perm != null && !sender.hasPermission(perm.value())) {
            sender.sendMessage(RED + "You do not have permission to use this command");
        } else if (type == SenderType.PLAYER_ONLY && !(sender instanceof Player)
                || type == SenderType.CONSOLE_ONLY && !(sender instanceof ConsoleCommandSender)) {
            sender.sendMessage(RED + "You can't use this command from here");
        } else {
            execute(sender, new ArgumentParser(args));
        }
        return true;
    }

    protected abstract void execute(CommandSender sender, ArgumentParser ap);
}
