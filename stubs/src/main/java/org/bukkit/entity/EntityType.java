// Stand-in for the Bukkit API: the kinds of entity that the plugin names.
package org.bukkit.entity;

public enum EntityType {
	ARROW
}
