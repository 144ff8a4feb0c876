package org.bukkit;

import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.HashSet;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.command.CommandMap;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Minecraft server stand-in, and its console: enables the jars in plugins/, then runs the lines typed. */
public class Server implements ConsoleCommandSender {
	private final CommandMap commandMap = new CommandMap();
	private final Set<String> operators = new HashSet<>();
	private final File folder;
	private final PrintStream out;

	public Server(File folder, PrintStream out) {
		this.folder = folder;
		this.out = out;
		// Replaces any earlier server; Bukkit's setServer refuses a second one.
		Bukkit.server = this;
	}

	public void sendMessage(String message) {
		out.println(message);
	}

	public boolean hasPermission(String name) {
		return true;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."), System.out);
		for (File jar : new File("plugins").listFiles(File::isFile)) {
			server.enable(new URLClassLoader(new URL[] { jar.toURI().toURL() }, Server.class.getClassLoader()));
		}
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			server.run(in.nextLine());
		}
	}

	public void enable(ClassLoader loader) throws Exception {
		Map<String, String> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.get("main")).newInstance();
		plugin.init(description.get("name"), new File(folder, "plugins/" + description.get("name")));
		plugin.onEnable();
	}

	public void run(String line) {
		int colon = line.indexOf(": /");
		if (line.startsWith("op ")) {
			operators.add(line.substring(3));
		} else if (colon > 0) {
			dispatchCommand(player(line.substring(0, colon)), line.substring(colon + 3));
		} else {
			dispatchCommand(this, line);
		}
	}

	void dispatchCommand(CommandSender sender, String commandLine) {
		try {
			if (!commandMap.dispatch(sender, commandLine)) {
				sender.sendMessage("Unknown command");
			}
		} catch (RuntimeException e) {
			sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
		}
	}

	private Player player(String name) {
		return new Player() {
			public void sendMessage(String message) {
				out.println("[" + name + "] " + message);
			}

			// Ignores the permission name and passes only operators; Bukkit also grants
			// permissions through defaults and attachments.
			public boolean hasPermission(String permission) {
				return operators.contains(name);
			}

			// Click events are printed as text after the message; Bukkit sends them as clickable
			// chat components.
			public Spigot spigot() {
				return components -> {
					String message = TextComponent.toLegacyText(components);
					for (BaseComponent component : components) {
						if (component.getClickEvent() != null) {
							message += " (" + component.getClickEvent().getAction() + " " + component.getClickEvent().getValue() + ")";
						}
					}
					sendMessage(message);
				};
			}
		};
	}
}
