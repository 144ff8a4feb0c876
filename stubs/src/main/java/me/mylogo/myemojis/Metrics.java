package me.mylogo.myemojis;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for the bStats Metrics client: nothing is sent. */
public class Metrics {
	public Metrics(JavaPlugin plugin) {
		Bukkit.getConsoleSender().sendMessage("[" + plugin.getName() + "] no metrics are sent");
	}
}
