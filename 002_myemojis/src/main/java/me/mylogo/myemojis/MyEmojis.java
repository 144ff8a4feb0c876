/*
 * Loads emoji pages from config and shows them in chat. onEnable saves the no_permissions default
 * and reads each key under pages as one page's emoji list, in numeric key order. It then registers
 * the emoji command. send renders one 1-based page where clicking an emoji suggests it into chat,
 * with Previous and Next links that rerun /emoji.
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
	 * Index i holds page i+1; built in onEnable and read by send.
	 */
	private List<List<String>> pages;

	public void onEnable() {
		ConsoleCommandSender sender = Bukkit.getConsoleSender();
		sender.sendMessage(Command.LIGHT_PURPLE + "--------------------");
		sender.sendMessage(Command.GREEN + getName() + " developed by Emberfield");
		sender.sendMessage(Command.AQUA + "Please visit http://emberfield.example/ for more!");
		sender.sendMessage(Command.AQUA
				+ "More resources: https://www.spigotmc.org/resources/authors/emberfield/");
		sender.sendMessage(Command.LIGHT_PURPLE + "--------------------");
		// Adding the default and copying defaults before saving writes the no_permissions message
		// into the file when it is absent.
		reloadConfig();
		getConfig().addDefault("no_permissions", "&cYou are not permitted to use this command");
		getConfig().options().copyDefaults(true);
		saveConfig();
		pages = new ArrayList<>();
		FileConfiguration config = getConfig();
		// This local shadows the pages field, so the loop writes through this.pages.
		ConfigurationSection pages = config.getConfigurationSection("pages");
		List<String> pageNumbers = new ArrayList<>(pages.getKeys(false));
		// Keys are page numbers, so they sort by their number: "10" comes after "2".
		pageNumbers.sort(Comparator.comparingInt(Integer::parseInt));
		for (String pageNumber : pageNumbers) {
			this.pages.add(pages.getStringList(pageNumber));
		}
		new Commands(this).registerCommand(new EmojiCommand(this));
		new Metrics(this);
	}

	public void send(Player sender, int page) {
		sender.sendMessage(" ");
		sender.sendMessage(Command.YELLOW + Command.BOLD + " Emojis <" + page + ">");
		// The decrement turns the 1-based request into an index before the bounds check: /emoji 3
		// with two pages gives index 2, which fails, so Invalid page follows the header.
		if (--page >= 0 && page < pages.size()) {
			sender.sendMessage(Command.DARK_PURPLE + Command.BOLD + " \u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588");
			for (String emoji : pages.get(page)) {
				sender.spigot().sendMessage(
						new ComponentBuilder(Command.DARK_PURPLE + Command.BOLD + " \u2588 " + Command.GRAY + emoji).event(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, emoji)).create());
			}
			ComponentBuilder nextPrevious = new ComponentBuilder(Command.DARK_PURPLE + Command.BOLD + " \u2588\u2588\u2588");
			if (page >= 1) {
				// With page now an index, it equals the previous page's number: index 2 links to
				// /emoji 2.
				nextPrevious.append(Command.LIGHT_PURPLE + " Previous ").event(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/emoji "+page));
			} else {
				nextPrevious.append(Command.DARK_PURPLE + Command.BOLD + "\u2588\u2588\u2588\u2588\u2588 ");
			}
			if (page < pages.size()-1) {
				// page+2 is the next page's number: index 0 links to /emoji 2.
				nextPrevious.append(Command.LIGHT_PURPLE + "Next").event(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/emoji "+(page+2)));
			} else {
				// append keeps the prior part's click event, so it is cleared here to leave this
				// filler inert.
				nextPrevious.append(Command.DARK_PURPLE + Command.BOLD + "\u2588\u2588\u2588").event((ClickEvent)null);
			}
			sender.spigot().sendMessage(nextPrevious.create());
		} else {
			sender.sendMessage(Command.RED + "Invalid page");
		}
	}

}
