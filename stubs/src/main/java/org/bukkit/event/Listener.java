// Stand-in for the host's marker of event listeners.
package org.bukkit.event;

public interface Listener {
}
