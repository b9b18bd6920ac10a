// Stand-in for the Bukkit API: an arrow that a player shoots.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Projectile {

	private final Player shooter;

	public Projectile(Player shooter) {
		this.shooter = shooter;
	}

	public EntityType getType() {
		return EntityType.ARROW;
	}

	public Player getShooter() {
		return shooter;
	}

	public World getWorld() {
		return new World();
	}

	public Location getLocation() {
		return new Location();
	}

}
