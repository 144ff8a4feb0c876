package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import org.bukkit.configuration.file.FileConfiguration;

/** Server API stand-in. */
public abstract class JavaPlugin {
	private String name;
	private File configFile;
	private FileConfiguration config;

	public final void init(String name, File dataFolder) {
		this.name = name;
		configFile = new File(dataFolder, "config.yml");
		dataFolder.mkdirs();
	}

	public String getName() {
		return name;
	}

	/**
	 * Null before reloadConfig; Bukkit loads lazily.
	 */
	public FileConfiguration getConfig() {
		return config;
	}

	public void reloadConfig() {
		try (InputStream defaults = getClass().getClassLoader().getResourceAsStream("config.yml")) {
			config = new FileConfiguration(configFile, defaults);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveConfig() {
		config.save();
	}

	public void saveDefaultConfig() {
		// Bukkit copies config.yml unchanged; this re-dumps it.
		if (!configFile.exists()) {
			reloadConfig();
			config.copyDefaults(true);
			saveConfig();
		}
	}

	public abstract void onEnable();
}
