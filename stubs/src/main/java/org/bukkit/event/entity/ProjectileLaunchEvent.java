// Stand-in for the Bukkit API: a projectile is shot, unless a handler cancels it.
package org.bukkit.event.entity;

import org.bukkit.entity.Projectile;

public class ProjectileLaunchEvent {

	private final Projectile entity;

	private boolean cancelled;

	public ProjectileLaunchEvent(Projectile entity) {
		this.entity = entity;
	}

	public Projectile getEntity() {
		return entity;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}

	public boolean isCancelled() {
		return cancelled;
	}

}
