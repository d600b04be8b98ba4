/*
 * Runs the death and respawn cycle. A death clears drops, inventory and dropped experience, and a
 * kill gives the killer one experience level, which serves as a kill streak announced at set
 * steps. Three handlers listen to the same PlayerDeathEvent, and both onDeath and onKill clear the
 * death message, so it stays hidden whichever runs last. On respawn the player gets the same named
 * kit that PlayerJoin hands out on join.
 */
package Players;

import main.FreeForAll;

import me.confuser.barapi.BarAPI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerLevelChangeEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PlayerDeath implements Listener {
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		e.setDeathMessage(null);
	}

	@EventHandler
	public void onRespawn(PlayerRespawnEvent e) {
		Player p = e.getPlayer();
		// Clears first so the kit replaces anything left; onStreakAndDrops has already emptied the
		// inventory at death.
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
		// Slots 0 and 1 are the first two hotbar slots; armour goes into its own slots.
		p.getInventory().setItem(0, i1);
		p.getInventory().setItem(1, i2);
		p.getInventory().setHelmet(i3);
		p.getInventory().setChestplate(i4);
		p.getInventory().setLeggings(i5);
		p.getInventory().setBoots(i6);
	}
	
	@EventHandler
	public void onKill(PlayerDeathEvent e) {
		// getKiller is null when no player dealt the killing blow, so the instanceof test below
		// also covers null.
		Player k = e.getEntity().getKiller();
		Player p = e.getEntity().getPlayer();
		if(k instanceof Player) {
			e.setDeathMessage(null);
			// Health is in points; with the 30 point maximum set in PlayerJoin this gives at most
			// 15 hearts.
			double health = ((CraftPlayer) k).getHealth() / 2;
			// Two points make a heart. Rounds the fraction to the nearest half. For example, 7.2
			// gives 7.0, 7.4 gives 7.5 and 7.8 gives 8.0.
			double decimal = health - (int) health;
			// The bounds are exclusive, so a fraction of exactly 0.25 or 0.75 takes the middle
			// case: 7.25 gives 7.5.
			if (decimal < 0.25) {
				decimal = 0.0;
			} else if (decimal > 0.75) {
				decimal = 1.0;
			} else {
				decimal = 0.50;
			}
			double correctHealth = (int) health + decimal;
			BarAPI.setMessage(ChatColor.RED + p.getName() + ChatColor.GRAY + "<<" + ChatColor.GREEN + k.getName(), 3);
			p.sendMessage(FreeForAll.prefix + ChatColor.RED + k.getName() + ChatColor.GRAY + " hatte noch " + ChatColor.WHITE
					+ correctHealth + ChatColor.WHITE + " Herzen.");
		} else {
			BarAPI.setMessage(ChatColor.RED + p.getName() + ChatColor.GRAY + " ist gestorben.", 3);
		}
	}
	
	@EventHandler
	public void onStreakAndDrops(PlayerDeathEvent e) {
		Player k = e.getEntity().getKiller();
		Player p = e.getEntity().getPlayer();
		if (k instanceof Player) {
			// One level per kill; the level handler below turns these levels into streak messages.
			k.giveExpLevels(1);
		}
		e.getDrops().clear();
		p.getInventory().clear();
		// Zero dropped experience means no experience orbs spawn.
		e.setDroppedExp(0);
	}
	
	@EventHandler
	public void level(PlayerLevelChangeEvent e) {
		Player p = e.getPlayer();
		// Only exact levels match, so a jump past a step, such as from 2 to 4, announces nothing.
		if(e.getNewLevel() == 3) {
			Bukkit.getServer().broadcastMessage(FreeForAll.prefix + ChatColor.GREEN + p.getName() + ChatColor.GRAY + " hat eine 3er Killstreak!");
		}
		if(e.getNewLevel() == 5) {
			Bukkit.getServer().broadcastMessage(FreeForAll.prefix + ChatColor.GREEN + p.getName() + ChatColor.GRAY + " hat eine 5er Killstreak!");
		}
		if(e.getNewLevel() == 10) {
			Bukkit.getServer().broadcastMessage(FreeForAll.prefix + ChatColor.GREEN + p.getName() + ChatColor.GRAY + " hat eine 10er Killstreak!");
		}
		if(e.getNewLevel() == 15) {
			Bukkit.getServer().broadcastMessage(FreeForAll.prefix + ChatColor.GREEN + p.getName() + ChatColor.GRAY + " hat eine 15er Killstreak!");
		}
		if(e.getNewLevel() == 20) {
			Bukkit.getServer().broadcastMessage(FreeForAll.prefix + ChatColor.GREEN + p.getName() + ChatColor.GRAY + " hat eine 20er Killstreak!");
		}
		if(e.getNewLevel() == 25) {
			Bukkit.getServer().broadcastMessage(FreeForAll.prefix + ChatColor.GREEN + p.getName() + ChatColor.GRAY + " hat eine 25er Killstreak!");
		}
		// At 26 the level goes back to 0, so the streak starts over and the steps from 3 to 25 can
		// be announced again.
		if(e.getNewLevel() == 26) {
			p.sendMessage(FreeForAll.prefix + ChatColor.GRAY + "Du hast das Maximum von KillStreaks erreicht.");
			p.setLevel(0);
		}
	}
}
