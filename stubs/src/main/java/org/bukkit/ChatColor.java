// Stand-in for the host's chat colours.
package org.bukkit;

public enum ChatColor {
	GRAY('7'), DARK_AQUA('3'), WHITE('f'), RESET('r'), RED('c'), GREEN('a'), AQUA('b');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
