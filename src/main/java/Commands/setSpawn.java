/*
 * Saves the position and view direction of a player who runs setSpawn with the FFA.Spawn
 * permission into plugins/FreeForAll/Spawn.yml, under the FreeForAll keys that PlayerJoin reads on
 * join. It then runs setworldspawn as that player, saves the file and reloads the server.
 */
package Commands;

import java.io.File;
import java.io.IOException;

import main.FreeForAll;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class setSpawn implements Listener, CommandExecutor {
	public File file = new File("plugins/FreeForAll", "Spawn.yml");
	/**
	 * Loaded once per instance; each command overwrites the same six keys and saves this whole
	 * copy.
	 */
	public FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if(p.hasPermission("FFA.Spawn") && command.getName().equalsIgnoreCase("setSpawn")){
					cfg.set("FreeForAll.World", p.getWorld().getName());
				cfg.set("FreeForAll.X", p.getLocation().getX());
				cfg.set("FreeForAll.Y", p.getLocation().getY());
				cfg.set("FreeForAll.Z", p.getLocation().getZ());
				cfg.set("FreeForAll.Yaw", (double) p.getLocation().getYaw());
				cfg.set("FreeForAll.Pitch", (double) p.getLocation().getPitch());
				// Runs as the player, so it depends on that player's own rights to the command.
				p.performCommand("setworldspawn");
				try {
					cfg.save(file);
					p.sendMessage(FreeForAll.prefix + ChatColor.RED
							+ "Du hast den FreeForAll Spawn erfolgreich gesetzt!");
					// Reached only after a successful save; on IOException only the stack trace is
					// printed.
					Bukkit.getServer().reload();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		} else {
			sender.sendMessage(FreeForAll.prefix + "Du bist kein Spieler und kannst den command deshalb nicht ausführen.");
		}
		return true;
	}
}
