/*
 * Reads the plugin's config.yml values for the listener and commands, turning each message's &
 * color codes into chat formatting.
 */
package com.cyverio.earrows;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;

public class Settings {
	
	private EArrows plugin;
	
	private FileConfiguration config;
	
	public Settings(EArrows plugin) {
		this.plugin = plugin;
		// Keeps the config object fetched once, and each getter reads its key on every call.
		this.config = this.plugin.getConfig();
	}
	
	public int getStartingAmount() {
		// Missing numeric keys read as 0.
		return config.getInt("Starting-Amount");
	}
	
	public int getExplosionSize() {
		return config.getInt("Explosion-Size");
	}
	
	public String getEnableMessage() {
		return translate(config.getString("Messages.Enable"));
	}
	
	public String getDisableMessage() {
		return translate(config.getString("Messages.Disable"));
	}
	
	public String getShootArrowMessage(int arrows) {
		// The count is inserted before color translation; for example, &a%arrows% left with 4
		// gives a green "4 left".
		return translate(config.getString("Messages.Shoot-Arrow").replace("%arrows%", String.valueOf(arrows)));
	}
	
	public String getNoPermissionMessage() {
		return translate(config.getString("Messages.No-Permission"));
	}
	
	public String getOutOfArrowsMessage() {
		return translate(config.getString("Messages.Out-of-Arrows"));
	}
	
	private String translate(String string) {
		return ChatColor.translateAlternateColorCodes('&',  string);
	}

}
