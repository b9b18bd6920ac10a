/*
 * Plugin entry point that builds the shared state on enable, saves balances on disable and handles
 * the /earrows command. The listener, economy and settings reach the arrows document, the
 * toggled-on UUID list and the config through this object's getters. Toggle needs earrows.toggle,
 * while give, set, take and check also need earrows.admin.
 */
package com.cyverio.earrows;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class EArrows extends JavaPlugin implements Listener {
	
	private YamlConfiguration arrows;
	
	private ArrowEconomy economy;
	
	private Settings settings;
	
	private List<UUID> enabled;
	
	@Override
	public void onEnable() {
		try {
			// Writes the bundled config.yml if it is absent, creating the data folder that
			// arrows.yml is then placed in.
			saveDefaultConfig();
			
			Bukkit.getPluginManager().registerEvents(new ArrowListener(this), this);
			
			// Held only in memory, so every player starts toggled off after a restart.
			enabled = new ArrayList<UUID>();
			
			File arrowFile = new File(getDataFolder(), "arrows.yml");
			if (!arrowFile.exists()) arrowFile.createNewFile();
			
			// Must be loaded before the economy is built, because the economy's constructor copies
			// this reference.
			this.arrows = YamlConfiguration.loadConfiguration(arrowFile);

			this.economy = new ArrowEconomy(this, arrowFile);
			
			this.settings = new Settings(this);
			
		} catch (Exception e) {
			// Any failure stops the remaining steps and leaves the later fields null.
			e.printStackTrace();
		}
	}
	
	@Override 
	public void onDisable() {
		// The only place balances are written to disk; changes from commands and shots before this
		// point are kept only in memory.
		economy.saveFile();
	}
	
	public List<UUID> getEnabledUsers() {
		return this.enabled;
	}
	
	public Settings getSettings() {
		return settings;
	}
	
	public ArrowEconomy getEconomy() {
		return economy;
	}
	
	public YamlConfiguration getArrows() {
		return arrows;
	}
	
	@Override 
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (cmd.getLabel().equalsIgnoreCase("earrows")) {
			
			if (sender.hasPermission("earrows.toggle")) {
				
				// Every subcommand, including the admin ones, sits under the earrows.toggle check.
				if (args.length >= 1){

					if (args[0].equalsIgnoreCase("toggle")) {
						
						if (sender instanceof Player) {
							
							Player player = (Player)sender;
							
							// Toggling flips membership, so running the command twice returns the
							// player to the starting state.
							if (enabled.contains(player.getUniqueId())) {
								enabled.remove(player.getUniqueId());
								player.sendMessage(settings.getDisableMessage());
							}else{
								enabled.add(player.getUniqueId());
								player.sendMessage(settings.getEnableMessage());
							}
							
						}else{
							// Console senders are answered in the server log rather than with a
							// message.
							getLogger().info("Only players can do that!");
						}
						
					}else {
						
						if (sender.hasPermission("earrows.admin")) {
							
							if (args[0].equalsIgnoreCase("give")) {
								
								// Needs exactly three arguments and an amount that Utils.isInteger
								// accepts, so parseInt below gets a numeric string; for example,
								// give with an amount of 5 on a balance of 3 stores 8.
								if (args.length == 3 && Utils.isInteger(args[2])) {
									
									OfflinePlayer player = Bukkit.getOfflinePlayer(args[1]);
									
									if (player != null) {
										economy.addArrows(player, Integer.parseInt(args[2]));
										sender.sendMessage(ChatColor.GREEN + "Gave " + player.getName() + " " + args[2] + " more arrows");
									}else{
										sender.sendMessage(ChatColor.RED + "Player not found");
									}
									
								}else{
									sender.sendMessage(ChatColor.RED  + "/earrows give [player] [amount]");
								}
								
							}else if (args[0].equalsIgnoreCase("set")) {
								
								// Replaces the balance outright instead of adding to it.
								if (args.length == 3 && Utils.isInteger(args[2])) {
									
									OfflinePlayer player = Bukkit.getOfflinePlayer(args[1]);
									
									if (player != null) {
										economy.setArrows(player, Integer.parseInt(args[2]));
										sender.sendMessage(ChatColor.GREEN + "Set " + player.getName() + "'s arrows to " + args[2]);
									}else{
										sender.sendMessage(ChatColor.RED + "Player not found");
									}
									
								}else{
									sender.sendMessage(ChatColor.RED  + "/earrows set [player] [amount]");
								}
								
							}else if (args[0].equalsIgnoreCase("take")) {
								
								if (args.length == 3 && Utils.isInteger(args[2])) {
									
									OfflinePlayer player = Bukkit.getOfflinePlayer(args[1]);
									
									if (player != null) {
										economy.removeArrows(player, Integer.parseInt(args[2]));
										sender.sendMessage(ChatColor.GREEN + "Removed " + args[2] + " arrows from " + player.getName());
									}else{
										sender.sendMessage(ChatColor.RED + "Player not found");
									}
									
								}else{
									sender.sendMessage(ChatColor.RED + "/earrows take [player] [amount]");
								}
								
							}else if (args[0].equalsIgnoreCase("check")) {
								// Only the two-argument form replies; other lengths, and unknown
								// subcommands, send nothing.
								if (args.length == 2) {
									
									OfflinePlayer player = Bukkit.getOfflinePlayer(args[1]);
									
									if (player != null) {
										sender.sendMessage(ChatColor.GREEN + player.getName() + " has " + economy.getArrows(player) + " arrows");
									}
								}
							}
							
						}else{
							sender.sendMessage(settings.getNoPermissionMessage());
						}
						
					}
						
				}else { 
					// Reached when no subcommand is given.
					sender.sendMessage(ChatColor.RED + "/earrows toggle");
				}
				
			}else{
				sender.sendMessage(settings.getNoPermissionMessage());
			}
			
		}
		
		return false;
	}

}
