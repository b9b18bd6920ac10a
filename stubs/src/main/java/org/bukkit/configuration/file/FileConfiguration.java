// Stand-in for the Bukkit API: settings in nested sections, a dotted path going one section down at each dot.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.Map;

public class FileConfiguration {

	protected Map<String, Object> root = new LinkedHashMap<>();

	private Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value;
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public boolean contains(String path) {
		return get(path) != null;
	}

	/**
	 * Unlike Bukkit, a dotted key is not split into sections here.
	 */
	public void set(String key, Object value) {
		root.put(key, value);
	}

}
