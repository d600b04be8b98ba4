// Stand-in for the host's player type.
package org.bukkit.entity;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
/**
 * Only a few of Bukkit's Player methods are declared.
 */
public interface Player extends CommandSender {
	String getName();
	World getWorld();
	Location getLocation();
	boolean hasPermission(String permission);
	boolean performCommand(String command);
	PlayerInventory getInventory();
	void setDisplayName(String name);
	void setPlayerListName(String name);
	void setMaxHealth(double health);
	boolean teleport(Location location);
	Player getKiller();
	Player getPlayer();
	void giveExpLevels(int levels);
	void setLevel(int level);
}
