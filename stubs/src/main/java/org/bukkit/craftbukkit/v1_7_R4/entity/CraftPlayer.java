// Stand-in for the host's player.
package org.bukkit.craftbukkit.v1_7_R4.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerLevelChangeEvent;
import org.bukkit.inventory.PlayerInventory;

public class CraftPlayer implements Player {
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	public Location location;
	public String displayName;
	public boolean op;
	public double health = 20, maxHealth = 20;
	public int level;
	public CraftPlayer killer;
	public String bar;
	public long barUntil;

	public CraftPlayer(String name, Location location) {
		this.name = name;
		this.displayName = name;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	public World getWorld() {
		return location.world;
	}

	public Location getLocation() {
		return location;
	}

	public boolean hasPermission(String permission) {
		// Every permission follows op here, unlike Bukkit, where plugin.yml defaults and
		// permission attachments decide.
		return op;
	}

	public boolean performCommand(String command) {
		return Bukkit.getServer().dispatchCommand(this, command);
	}

	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	/**
	 * The name is ignored in this stub.
	 */
	public void setPlayerListName(String name) {
	}

	public void setMaxHealth(double health) {
		maxHealth = health;
	}

	/**
	 * No PlayerTeleportEvent is fired and the call always succeeds, unlike Bukkit.
	 */
	public boolean teleport(Location location) {
		this.location = location;
		return true;
	}

	public Player getKiller() {
		return killer;
	}

	public Player getPlayer() {
		return this;
	}

	public void giveExpLevels(int levels) {
		setLevel(level + levels);
	}

	public void setLevel(int level) {
		PlayerLevelChangeEvent event = new PlayerLevelChangeEvent(this, this.level, level);
		this.level = level;
		Bukkit.getPluginManager().callEvent(event);
	}

	public double getHealth() {
		return health;
	}
}
