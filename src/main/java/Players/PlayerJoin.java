/*
 * Handles joining and leaving: each join and quit replaces the default message with a broadcast
 * naming the player. A joining player gets a gray name, a 30 point health maximum, a teleport to
 * the spawn saved by setSpawn, and the same named kit that PlayerDeath gives on respawn. The spawn
 * is read from plugins/FreeForAll/Spawn.yml only when this listener is constructed, so a spawn
 * saved later reaches it only through a new instance.
 */
package Players;

import java.io.File;

import main.FreeForAll;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PlayerJoin implements Listener {
	public File file = new File("plugins/FreeForAll", "Spawn.yml");
	public FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();

		e.setJoinMessage(null);

		Bukkit.broadcastMessage(FreeForAll.prefix + ChatColor.GREEN + "Ein Spieler hat den Server betreten. Sein name ist: "
				+ ChatColor.GRAY + p.getName());

		p.setDisplayName(ChatColor.GRAY + p.getName());
		p.setPlayerListName(ChatColor.GRAY + p.getName());
		// 30 points is 15 hearts; only the maximum changes here, not the current health.
		p.setMaxHealth(30);
		// Before the first /setSpawn no world is saved, and the player stays where he is.
		String name = (String) cfg.get("FreeForAll.World");
		// A saved world name that matches no loaded world also gives null and skips the teleport.
		World world = name == null ? null : Bukkit.getServer().getWorld(name);
		// Missing keys read as 0, but they matter only once a world name is saved, since the
		// teleport needs the world.
		double x = cfg.getDouble("FreeForAll.X");
		double y = cfg.getDouble("FreeForAll.Y");
		double z = cfg.getDouble("FreeForAll.Z");
		float yaw = (float) cfg.getDouble("FreeForAll.Yaw");
		float pitch = (float) cfg.getDouble("FreeForAll.Pitch");
		if (world != null) {
			p.teleport(new Location(world, x, y, z, yaw, pitch));
		}
		// The kit replaces whatever the player carried in from an earlier session.
		p.getInventory().clear();
		ItemStack i1 = new ItemStack(Material.STONE_SWORD);
		ItemMeta i1m = i1.getItemMeta();
		i1m.setDisplayName(ChatColor.AQUA + p.getName() + "'s Schwert");
		i1.setItemMeta(i1m);
		ItemStack i2 = new ItemStack(Material.FISHING_ROD);
		ItemMeta i2m = i2.getItemMeta();
		i2m.setDisplayName(ChatColor.AQUA + p.getName() + "'s Angel");
		i2.setItemMeta(i2m);
		ItemStack i3 = new ItemStack(Material.LEATHER_HELMET);
		ItemMeta i3m = i3.getItemMeta();
		i3m.setDisplayName(ChatColor.AQUA + p.getName() + "'s Rüstung");
		i3.setItemMeta(i3m);
		ItemStack i4 = new ItemStack(Material.LEATHER_CHESTPLATE);
		ItemMeta i4m = i4.getItemMeta();
		i4m.setDisplayName(ChatColor.AQUA + p.getName() + "'s Rüstung");
		i4.setItemMeta(i4m);
		ItemStack i5 = new ItemStack(Material.LEATHER_LEGGINGS);
		ItemMeta i5m = i5.getItemMeta();
		i5m.setDisplayName(ChatColor.AQUA + p.getName() + "'s Rüstung");
		i5.setItemMeta(i5m);
		ItemStack i6 = new ItemStack(Material.LEATHER_BOOTS);
		ItemMeta i6m = i6.getItemMeta();
		i6m.setDisplayName(ChatColor.AQUA + p.getName() + "'s Rüstung");
		i6.setItemMeta(i6m);
		p.getInventory().setItem(0, i1);
		p.getInventory().setItem(1, i2);
		p.getInventory().setHelmet(i3);
		p.getInventory().setChestplate(i4);
		p.getInventory().setLeggings(i5);
		p.getInventory().setBoots(i6);
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e){
		Player p = e.getPlayer();
		
		e.setQuitMessage(null);
		
		Bukkit.broadcastMessage(FreeForAll.prefix + ChatColor.RED + "Ein Spieler hat den Server verlassen. Sein name ist: "
				+ ChatColor.GRAY + p.getName());
	}
}
