/*
 * Bukkit plugin entry point that, on enable, refuses to run without the BarAPI plugin, prints its
 * version and authors, then registers its event listeners and the setSpawn command executor; it
 * also holds the Spawn.yml configuration and a shared chat prefix.
 */
package main;

import Commands.setSpawn;

import Players.Other;
import Players.PlayerDeath;
import Players.PlayerJoin;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class FreeForAll extends JavaPlugin implements Listener{

	public File file = new File("plugins/FreeForAll","Spawn.yml");
	/**
	 * Loaded when the plugin object is constructed, before onEnable runs, with a path relative to
	 * the server's working directory.
	 */
	public FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	/**
	 * The trailing RESET keeps text appended after the prefix from inheriting its colours.
	 */
	public static String prefix = ChatColor.GRAY + "[" + ChatColor.DARK_AQUA + "Free" + ChatColor.WHITE + "For" + ChatColor.DARK_AQUA + "All" + ChatColor.GRAY + "] " + ChatColor.RESET;
	
	@Override
	public void onEnable() {
		if (getServer().getPluginManager().getPlugin("BarAPI") == null) {
			System.out.println("Dieses Plugin braucht BarAPI!");
			Bukkit.getPluginManager().disablePlugin(this);
			// Returning here stops listeners and the command from being registered on a plugin
			// that was just disabled.
			return;
		}
		System.out.println("************************************");
		System.out.println("Das Plugin ist in der version: " + getDescription().getVersion());
		System.out.println("Das Plugin ist geschrieben von: " + getDescription().getAuthors());
		System.out.println("Das Plugin l\u00e4uft auf den Server versionen 1.7");
		System.out.println("************************************");
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(this, this);
		// The listener and the command executor are two separate setSpawn instances, so they share
		// no instance fields.
		pm.registerEvents(new setSpawn(),this);
		getCommand("setSpawn").setExecutor(new setSpawn());
		pm.registerEvents(new Other(), this);
		pm.registerEvents(new PlayerDeath(), this);
		pm.registerEvents(new PlayerJoin(), this);
	}

	@Override
	public void onDisable() {
		
	}

}
