// Stand-in for the Bukkit API: chat colours, written as the section sign and a code.
package org.bukkit;

public enum ChatColor {

	/**
	 * Only GREEN and RED exist here; Bukkit defines many more colours.
	 */
	GREEN('a'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}

	public static String translateAlternateColorCodes(char alternate, String text) {
		return text.replaceAll("(?i)" + alternate + "([0-9a-fk-or])", "\u00a7$1");
	}

}
