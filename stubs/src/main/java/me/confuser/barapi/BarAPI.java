// Stand-in for the BarAPI plug-in: a boss-bar line on every online player's screen for some seconds.
package me.confuser.barapi;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.plugin.java.JavaPlugin;

public class BarAPI extends JavaPlugin {
	public static void setMessage(String message, int seconds) {
		System.out.println("[bar] " + message + " (" + seconds + " s)");
		for (CraftPlayer player : Bukkit.getServer().players.values()) {
			player.bar = message;
			player.barUntil = System.currentTimeMillis() + seconds * 1000L;
		}
	}
}
