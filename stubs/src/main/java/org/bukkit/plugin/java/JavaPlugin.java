// Stand-in for the host's base of a plug-in's main class.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
	public boolean enabled;
	private PluginDescriptionFile description;
	private final Map<String, Command> commands = new HashMap<>();

	public void init(PluginDescriptionFile description) {
		this.description = description;
		for (Object name : ((Map<?, ?>) description.yml.getOrDefault("commands", Map.of())).keySet()) {
			// Aliases are not registered, unlike Bukkit, whose getCommand also finds a command by
			// its alias.
			commands.put(name.toString().toLowerCase(), new Command(name.toString()));
		}
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Command getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
