// Stand-in for the host's event; its message is the death message.
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.inventory.ItemStack;

public class PlayerDeathEvent extends PlayerEvent {
	private final List<ItemStack> drops;
	public int droppedExp;

	/**
	 * Unlike Bukkit's, it has no newLevel, newExp or keepLevel settings.
	 */
	public PlayerDeathEvent(Player player, List<ItemStack> drops, int droppedExp, String deathMessage) {
		super(player, deathMessage);
		this.drops = drops;
		this.droppedExp = droppedExp;
	}

	public Player getEntity() {
		return getPlayer();
	}

	public List<ItemStack> getDrops() {
		return drops;
	}

	public void setDroppedExp(int exp) {
		droppedExp = exp;
	}

	public void setDeathMessage(String message) {
		this.message = message;
	}
}
