// Stand-in for the host: its players, worlds, plug-ins and commands, read from console lines.
package org.bukkit;

import java.io.*;
import java.net.URL;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.painting.*;
import org.bukkit.event.player.*;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final Map<String, CraftPlayer> players = new LinkedHashMap<>();
	private final Map<String, World> worlds = new TreeMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final List<String> pluginNames;

	public Server(String... pluginNames) {
		this.pluginNames = List.of(pluginNames);
		Bukkit.server = this;
		getWorld("world");
		load();
	}

	public static void main(String[] args) throws IOException {
		Server server = new Server(args);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			try {
				server.console(line.trim());
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public World getWorld(String name) {
		return worlds.computeIfAbsent(name, World::new);
	}

	public void broadcastMessage(String message) {
		System.out.println("[broadcast] " + message);
	}

	public void reload() {
		for (JavaPlugin plugin : pluginManager.plugins.values()) {
			pluginManager.disablePlugin(plugin);
		}
		load();
	}

	private void load() {
		pluginManager.plugins.clear();
		try {
			for (URL url : Collections.list(getClass().getClassLoader().getResources("plugin.yml"))) {
				PluginDescriptionFile description = new PluginDescriptionFile(new Yaml().load(url.openStream()));
				Object name = description.yml.get("name");
				if (pluginNames.contains(name)) {
					JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.yml.get("main")).getConstructor().newInstance();
					plugin.init(description);
					pluginManager.plugins.put((String) name, plugin);
				}
			}
		} catch (IOException | ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		for (JavaPlugin plugin : pluginManager.plugins.values()) {
			// No depend entries are checked here, unlike Bukkit, which will not enable a plug-in
			// whose declared dependency is missing.
			plugin.enabled = true;
			plugin.onEnable();
		}
	}

	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" +");
		if (sender instanceof CraftPlayer player && words[0].equalsIgnoreCase("setworldspawn")) {
			player.getWorld().spawn = player.getLocation();
			return true;
		}
		for (JavaPlugin plugin : pluginManager.plugins.values()) {
			Command command = plugin.getCommand(words[0]);
			if (command != null && command.executor != null) {
				return command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
		sender.sendMessage("Unknown command.");
		return false;
	}

	private void console(String line) {
		String[] words = line.split(" +");
		CraftPlayer player = words.length > 1 ? players.get(words[1]) : null;
		switch (words[0]) {
		case "join" -> {
			player = new CraftPlayer(words[1], getWorld("world").spawn);
			players.put(words[1], player);
			fire(new PlayerJoinEvent(player, words[1] + " joined the game"));
		}
		case "quit" -> {
			fire(new PlayerQuitEvent(player, words[1] + " left the game"));
			players.remove(words[1]);
		}
		case "op" -> player.op = true;
		case "tp" -> {
			double[] at = Arrays.stream(words, 3, 8).mapToDouble(Double::parseDouble).toArray();
			player.teleport(new Location(getWorld(words[2]), at[0], at[1], at[2], (float) at[3], (float) at[4]));
		}
		case "cmd" -> player.performCommand(line.split(" +", 3)[2]);
		case "health" -> player.health = Double.parseDouble(words[2]);
		case "kill" -> kill(player, words.length > 2 ? players.get(words[2]) : null);
		case "info" -> {
			String text = player.displayName + " in " + player.getLocation() + ", health " + player.health + "/"
					+ player.maxHealth + ", level " + player.level + ", items:";
			for (int slot : new int[] {0, 1, 39, 38, 37, 36}) {
				text += " " + player.getInventory().items[slot] + ";";
			}
			System.out.println(text + (player.barUntil > System.currentTimeMillis() ? " bar: " + player.bar : ""));
		}
		default -> {
			Event event = switch (words[0]) {
			case "drop" -> new PlayerDropItemEvent();
			case "pickup" -> new PlayerPickupItemEvent();
			case "place" -> new BlockPlaceEvent();
			case "break" -> new BlockBreakEvent();
			case "hunger" -> new FoodLevelChangeEvent();
			case "weather" -> new WeatherChangeEvent();
			case "paintingbreak" -> new PaintingBreakEvent();
			case "paintingplace" -> new PaintingPlaceEvent();
			case "portal" -> new PlayerPortalEvent();
			default -> null;
			};
			if (event == null) {
				// The console is a plain CommandSender that prints, not Bukkit's
				// ConsoleCommandSender.
				dispatchCommand(System.out::println, line);
			} else {
				pluginManager.callEvent(event);
				System.out.println(words[0] + " by " + words[1] + (event.cancelled ? ": cancelled" : ": went ahead"));
			}
		}
		}
	}

	/** Broadcasts the join, quit or death message unless a plug-in hid it. */
	private void fire(PlayerEvent event) {
		pluginManager.callEvent(event);
		if (event.message != null) {
			broadcastMessage(event.message);
		}
	}

	private void kill(CraftPlayer player, CraftPlayer killer) {
		List<ItemStack> drops = new ArrayList<>(Arrays.asList(player.getInventory().items));
		drops.removeIf(Objects::isNull);
		player.killer = killer;
		PlayerDeathEvent event = new PlayerDeathEvent(player, drops, Math.min(7 * player.level, 100),
				player.getName() + (killer == null ? " died" : " was slain by " + killer.getName()));
		fire(event);
		System.out.println(player.getName() + " dropped " + drops.size() + " items and " + event.droppedExp + " experience");
		player.level = 0;
		player.health = player.maxHealth;
		// The player is moved to the world spawn before the respawn event, which carries no
		// location, unlike Bukkit, where the event's respawn location decides and can be changed.
		player.teleport(player.getWorld().spawn);
		pluginManager.callEvent(new PlayerRespawnEvent(player));
	}
}
