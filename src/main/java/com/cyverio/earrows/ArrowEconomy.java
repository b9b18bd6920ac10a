/*
 * Keeps each player's arrow balance in the plugin's shared arrows YAML, keyed by UUID string, and
 * reads or rewrites it in memory. Nothing reaches disk until saveFile writes the whole document to
 * the file given at construction.
 */
package com.cyverio.earrows;

import java.io.File;
import java.io.IOException;

import org.bukkit.OfflinePlayer;
import org.bukkit.configuration.file.YamlConfiguration;

public class ArrowEconomy {
	
	private EArrows plugin;
	
	private YamlConfiguration yaml;
	
	private File file;
	
	public ArrowEconomy(EArrows plugin, File file) {
		this.plugin = plugin;
		// Takes the already-loaded document, so the plugin must load it before building this
		// object.
		this.yaml = this.plugin.getArrows();
		this.file = file;
	}
	
	public int getArrows(OfflinePlayer player) {
		// Missing keys read as 0 through getInt, so an unknown player has an empty balance.
		return yaml.getInt(player.getUniqueId().toString());
	}
	
	public boolean exists(OfflinePlayer player) {
		if (yaml.contains(player.getUniqueId().toString())) return true;
		return false;
	}
	
	public boolean hasArrows(OfflinePlayer player, int arrows) {
		if (getArrows(player) >= arrows) return true;
		return false;
	}
	
	public void setArrows(OfflinePlayer player, int arrows) {
		yaml.set(player.getUniqueId().toString(), arrows);
	}
	
	public void addArrows(OfflinePlayer player, int arrows) {
		yaml.set(player.getUniqueId().toString(), getArrows(player) + arrows);
	}
	
	public void removeArrows(OfflinePlayer player, int arrows) {
		yaml.set(player.getUniqueId().toString(), getArrows(player) - arrows);
	}
	
	public void saveFile() {
		try {
			yaml.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
