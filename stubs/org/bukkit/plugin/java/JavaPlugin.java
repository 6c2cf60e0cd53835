// Stand-in for Bukkit's JavaPlugin; config.yml lies in the working folder.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private FileConfiguration config;

	public abstract void onEnable();

	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

	/**
	 * Gives null before reloadConfig runs, unlike Bukkit, which loads the config on first call.
	 */
	public FileConfiguration getConfig() {
		return config;
	}

	public void reloadConfig() {
		config = new FileConfiguration();
		try {
			config.putAll(new Yaml().load(Files.readString(Path.of("config.yml"))));
		} catch (IOException e) {
		}
	}

	public void saveConfig() {
		try {
			Files.writeString(Path.of("config.yml"), new Yaml().dumpAsMap(config));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
