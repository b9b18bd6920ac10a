// Stand-in for the Bukkit API: the base class of a plugin, whose data folder the server names.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class JavaPlugin {

	private FileConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public File getDataFolder() {
		return Bukkit.dataFolder;
	}

	public Logger getLogger() {
		return Logger.getLogger(getDataFolder().getName());
	}

	public void saveDefaultConfig() throws IOException {
		File file = new File(getDataFolder(), "config.yml");
		if (!file.exists()) {
			getDataFolder().mkdirs();
			Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
		}
	}

	public FileConfiguration getConfig() {
		// Unlike Bukkit, no defaults from the bundled config.yml fill keys missing from the file.
		if (config == null) config = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml"));
		return config;
	}

}
