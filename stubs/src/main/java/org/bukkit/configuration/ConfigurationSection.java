package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/** Server API stand-in. */
public class ConfigurationSection {
	protected final Map<String, Object> values = new LinkedHashMap<>();

	public ConfigurationSection(Object yaml) {
		if (yaml instanceof Map) {
			((Map<?, ?>) yaml).forEach((key, value) -> values.put(String.valueOf(key), value));
		}
	}

	public Set<String> getKeys(boolean deep) {
		return values.keySet();
	}

	public List<String> getStringList(String path) {
		// A missing path throws here; Bukkit returns an empty list.
		return ((List<?>) values.get(path)).stream().map(String::valueOf).collect(Collectors.toList());
	}
}
