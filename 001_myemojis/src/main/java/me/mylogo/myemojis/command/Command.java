package me.mylogo.myemojis.command;

import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public abstract class Command extends org.bukkit.command.Command {
    public static final String LIGHT_PURPLE = ChatColor.LIGHT_PURPLE.toString(), GREEN = ChatColor.GREEN.toString(),
            AQUA = ChatColor.AQUA.toString(), YELLOW = ChatColor.YELLOW.toString(), BOLD = ChatColor.BOLD.toString(),
            DARK_PURPLE = ChatColor.DARK_PURPLE.toString(), GRAY = ChatColor.GRAY.toString(), RED = ChatColor.RED.toString();

    public Command(String name, String... aliases) {
        super(name, "", "/" + name, Arrays.asList(aliases));
    }

    @Override
    public boolean execute(CommandSender sender, String label, String[] args) {
        execute(sender, new ArgumentParser(args));
        return true;
    }

    protected abstract void execute(CommandSender sender, ArgumentParser ap);
}
