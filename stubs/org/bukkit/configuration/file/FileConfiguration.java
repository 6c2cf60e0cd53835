// Stand-in for Bukkit's FileConfiguration: values kept under their whole path, no defaults.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration extends LinkedHashMap<String, Object> {
	public boolean contains(String path) {
		return containsKey(path);
	}

	public void set(String path, Object value) {
		put(path, value);
	}

	public String getString(String path) {
		return (String) get(path);
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copy) {
	}
}
