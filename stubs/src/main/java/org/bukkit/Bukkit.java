// Stand-in for the Minecraft server: it runs no game, it loads one plugin by its plugin.yml and takes console lines.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	static final Set<String> played = new HashSet<>();

	public static File dataFolder;

	private static PluginManager pluginManager;

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static OfflinePlayer getOfflinePlayer(String name) {
		return new OfflinePlayer(name);
	}

	/**
	 * Unlike the real server, which has no such entry point, this runs the plugin once over
	 * standard input and ends at stop or end of input.
	 */
	public static void main(String[] args) throws Exception {
		File jar = new File(args[0]).getAbsoluteFile();
		URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, Bukkit.class.getClassLoader());
		Map<String, Object> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
		Map<String, ?> commands = (Map<String, ?>) description.get("commands");
		Set<String> defaults = new HashSet<>();
		((Map<String, Map<String, Object>>) description.get("permissions")).forEach((permission, values) -> {
			if (Boolean.TRUE.equals(values.get("default"))) defaults.add(permission);
		});
		dataFolder = new File(jar.getParentFile(), (String) description.get("name"));
		pluginManager = new PluginManager();
		// Join history is cleared each run, so hasPlayedBefore resets on restart, unlike Bukkit,
		// which keeps it on disk.
		played.clear();
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		Map<String, Player> online = new HashMap<>();
		CommandSender console = new CommandSender() {

			public boolean hasPermission(String permission) {
				return true;
			}

			public void sendMessage(String message) {
				System.out.println(message);
			}

		};
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			String[] words = input.nextLine().trim().split(" +");
			CommandSender sender = console;
			int first = 0;
			if (words[0].equals("stop")) {
				break;
			} else if (words[0].equals("join")) {
				Player player = new Player(words[1], words.length > 2 && words[2].equals("op"), defaults);
				online.put(words[1], player);
				pluginManager.callEvent(new PlayerJoinEvent(player));
				played.add(words[1]);
				continue;
			} else if (words[0].equals("shoot")) {
				Projectile arrow = new Projectile(online.get(words[1]));
				ProjectileLaunchEvent launch = new ProjectileLaunchEvent(arrow);
				pluginManager.callEvent(launch);
				if (!launch.isCancelled()) pluginManager.callEvent(new ProjectileHitEvent(arrow));
				continue;
			} else if (words[0].equals("as")) {
				sender = online.get(words[1]);
				first = 2;
			}
			String name = words[first].toLowerCase();
			if (commands.containsKey(name)) {
				plugin.onCommand(sender, new Command(name), words[first], Arrays.copyOfRange(words, first + 1, words.length));
			} else {
				sender.sendMessage("Unknown command");
			}
		}
		plugin.onDisable();
	}

}
