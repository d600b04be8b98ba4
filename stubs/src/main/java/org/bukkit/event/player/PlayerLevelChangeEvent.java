// Stand-in for the host's event.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerLevelChangeEvent extends PlayerEvent {
	/**
	 * Bukkit offers this only through getOldLevel(), which the stub lacks.
	 */
	public final int oldLevel;
	private final int newLevel;

	public PlayerLevelChangeEvent(Player player, int oldLevel, int newLevel) {
		super(player, null);
		this.oldLevel = oldLevel;
		this.newLevel = newLevel;
	}

	public int getNewLevel() {
		return newLevel;
	}
}
