/*
 * Applies the plugin's paid explosive-arrow mode to players who have toggled it on. Each arrow
 * they launch costs one stored arrow or is cancelled, and each of their arrows that lands
 * explodes. A player's first join also credits the configured starting amount.
 */
package com.cyverio.earrows;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class ArrowListener implements Listener {
	
	private EArrows plugin;
	
	public ArrowListener(EArrows plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onHit(ProjectileHitEvent event) {
		Projectile proj = event.getEntity();
		
		if (proj.getType() == EntityType.ARROW && proj.getShooter() instanceof Player) {
			Player player = (Player)proj.getShooter();
			
			// Only shooters in the toggled-on list cause an explosion, and its power comes from
			// Explosion-Size.
			if (plugin.getEnabledUsers().contains(player.getUniqueId())){
				proj.getWorld().createExplosion(proj.getLocation(), plugin.getSettings().getExplosionSize());
			}
		}
	}
	
	@EventHandler
	public void onLaunch(ProjectileLaunchEvent event) {
		Projectile proj = event.getEntity();
		
		if (proj.getType() == EntityType.ARROW && proj.getShooter() instanceof Player) {
			Player player = (Player)proj.getShooter();
			
			if (plugin.getEnabledUsers().contains(player.getUniqueId())){
				// Example: a balance of 1 passes, drops to 0 and the message shows 0; the next
				// shot fails this check and the launch is cancelled.
				if (plugin.getEconomy().hasArrows(player, 1)){
					plugin.getEconomy().removeArrows(player, 1);
					player.sendMessage(plugin.getSettings().getShootArrowMessage(plugin.getEconomy().getArrows(player)));
				}else{
					event.setCancelled(true);
					player.sendMessage(plugin.getSettings().getOutOfArrowsMessage());
				}
			}
		}
	}
	
	@EventHandler 
	public void onJoin(PlayerJoinEvent event) {
		Player player = event.getPlayer();
		
		if (!player.hasPlayedBefore()){
			// Adds to the balance rather than setting it, and the change stays in memory until the
			// plugin saves on disable.
			plugin.getEconomy().addArrows(player, plugin.getSettings().getStartingAmount());
		}
	}

}
