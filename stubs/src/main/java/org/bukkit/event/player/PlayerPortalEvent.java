// Stand-in for the host's event.
package org.bukkit.event.player;

public class PlayerPortalEvent extends org.bukkit.event.Event {
}
