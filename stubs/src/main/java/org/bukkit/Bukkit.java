// Stand-in for the Minecraft server: it runs no game.
package org.bukkit;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.plugin.PluginManager;

public class Bukkit {

	static final Set<String> played = new HashSet<>();

	public static File dataFolder;

	private static PluginManager pluginManager = new PluginManager();

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static OfflinePlayer getOfflinePlayer(String name) {
		return new OfflinePlayer(name);
	}

}
