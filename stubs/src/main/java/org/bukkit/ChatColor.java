package org.bukkit;

/** Server API stand-in. */
public enum ChatColor {
	RED('c'), GREEN('a'), AQUA('b'), YELLOW('e'), GRAY('7'), DARK_PURPLE('5'), LIGHT_PURPLE('d'), BOLD('l');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}

	public static String translateAlternateColorCodes(char altColorChar, String text) {
		// Unlike Bukkit, the code letter keeps its case.
		return text.replaceAll(altColorChar + "(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
	}
}
