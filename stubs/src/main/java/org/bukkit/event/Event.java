// Stand-in for the host's event base; any stand-in event can be cancelled.
package org.bukkit.event;

public abstract class Event {
	public boolean cancelled;

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
