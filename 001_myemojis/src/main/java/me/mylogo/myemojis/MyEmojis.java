/*
 * Loads emoji pages from the config when the plugin is enabled and shows one page to a player as
 * clickable chat lines. onEnable writes the default config if needed, then reads it. It sorts the
 * keys under "pages" by their number and stores each key's string list in that order, then
 * registers the emoji command. That command calls send with a page number that starts at 1. Each
 * emoji line suggests the emoji into the player's chat input, and the bar at the bottom runs the
 * command for the page before or after.
 */
package me.mylogo.myemojis;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import me.mylogo.myemojis.command.Command;
import me.mylogo.myemojis.command.Commands;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.ComponentBuilder;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class MyEmojis extends JavaPlugin {
    /**
     * Holds one list per configured page, in numeric key order. Gaps in the keys collapse: with
     * keys 1, 2 and 5, "/emoji 3" shows key 5's list.
     */
    private List<List<String>> pages;

    public void onEnable() {
        ConsoleCommandSender sender = Bukkit.getConsoleSender();
        sender.sendMessage(Command.LIGHT_PURPLE + "--------------------");
        sender.sendMessage(Command.GREEN + getName() + " developed by Example Dev");
        sender.sendMessage(Command.AQUA + "Please visit http://exampledev.example/ for more!");
        sender.sendMessage(Command.AQUA + "More resources: https://exampledev.example/resources/");
        sender.sendMessage(Command.LIGHT_PURPLE + "--------------------");

        saveDefaultConfig();
        reloadConfig();
        pages = new ArrayList<>();
        FileConfiguration config = getConfig();
        // This local shadows the field, so the field is reached through this.pages below. A
        // missing section or a key that is not a number stops enabling.
        ConfigurationSection pages = config.getConfigurationSection("pages");
        List<String> pageNumbers = new ArrayList<>(pages.getKeys(false));
        // Keys are page numbers, so they sort by their number: "10" comes after "2".
        pageNumbers.sort(Comparator.comparingInt(Integer::parseInt));
        for (String pageNumber: pageNumbers) {
            this.pages.add(pages.getStringList(pageNumber));
        }

        new Commands(this).registerCommand(new EmojiCommand(this));

        new Metrics(this);
    }

    public void send(Player sender, int page) {
        sender.sendMessage(" ");
        // The header is printed before the decrement, so it shows the number the player typed,
        // even when that page is invalid.
        sender.sendMessage(Command.YELLOW + Command.BOLD + " Emojis <" + page + ">");
        // page numbers shown to players start at 1, the list index at 0
        if (--page >= 0 && page < pages.size()) {
            sender.sendMessage(Command.DARK_PURPLE + Command.BOLD + " █████████");
            for (String emoji: pages.get(page)) {
                sender.spigot().sendMessage(new ComponentBuilder(Command.DARK_PURPLE + Command.BOLD + " █ " + Command.GRAY + emoji)
                    .event(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, emoji))
                    .create());
            }
            ComponentBuilder nextPrevious = new ComponentBuilder(Command.DARK_PURPLE + Command.BOLD + " ███");
            // After the decrement, page is already the previous page's shown number: viewing page
            // 3 makes page 2, which runs "/emoji 2".
            if (page >= 1) {
                nextPrevious.append(Command.LIGHT_PURPLE + " Previous ")
                    .event(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/emoji " + page));
            } else {
                // Filler blocks keep the bar the same width when there is no Previous link.
                nextPrevious.append(Command.DARK_PURPLE + Command.BOLD + "█████ ");
            }
            if (page < pages.size()-1) {
                nextPrevious.append(Command.LIGHT_PURPLE + "Next")
                    .event(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/emoji " + (page + 2)));
            } else {
                // Appended parts keep the previous part's click event, so it is cleared here to
                // keep the Previous link off the filler.
                nextPrevious.append(Command.DARK_PURPLE + Command.BOLD + "███").event((ClickEvent) null);
            }
            sender.spigot().sendMessage(nextPrevious.create());
        } else {
            sender.sendMessage(Command.RED + "Invalid page");
        }
    }
}
