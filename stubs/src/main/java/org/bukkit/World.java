// Stand-in for the Bukkit API: a world that is not drawn, so an explosion is printed.
package org.bukkit;

public class World {

	public void createExplosion(Location location, float power) {
		System.out.println("Explosion of power " + power);
	}

}
