package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

/** Server API stand-in: a YAML file with top-level defaults; options() is the file itself. */
public class FileConfiguration extends ConfigurationSection {
	private final File file;
	private final Map<String, Object> defaults;
	private boolean copyDefaults;

	public FileConfiguration(File file, InputStream defaults) throws IOException {
		super(file.exists() ? new Yaml().load(new String(Files.readAllBytes(file.toPath()), "UTF-8")) : null);
		this.file = file;
		this.defaults = new Yaml().load(defaults);
	}

	private Object get(String path) {
		// Top-level keys only here; Bukkit splits paths at dots.
		return values.containsKey(path) ? values.get(path) : defaults.get(path);
	}

	public String getString(String path) {
		// A non-string throws here; Bukkit returns its toString().
		return (String) get(path);
	}

	public ConfigurationSection getConfigurationSection(String path) {
		return get(path) instanceof Map ? new ConfigurationSection(get(path)) : null;
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean value) {
		copyDefaults = value;
	}

	public void save() {
		if (copyDefaults) {
			defaults.forEach(values::putIfAbsent);
		}
		try {
			Files.write(file.toPath(), new Yaml().dumpAsMap(values).getBytes("UTF-8"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
