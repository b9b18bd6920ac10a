// Stand-in for the Bukkit API: an online player, whose messages are printed.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;

public class Player extends OfflinePlayer implements CommandSender {

	private final boolean op;

	private final Set<String> defaults;

	public Player(String name, boolean op, Set<String> defaults) {
		super(name);
		this.op = op;
		this.defaults = defaults;
	}

	public boolean hasPermission(String permission) {
		return op || defaults.contains(permission);
	}

	/**
	 * Printed, unlike Bukkit, which sends it to the player's client.
	 */
	public void sendMessage(String message) {
		System.out.println("[to " + getName() + "] " + message);
	}

}
