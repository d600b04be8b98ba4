// Stand-in for the host's event.
package org.bukkit.event.player;

public class PlayerPickupItemEvent extends org.bukkit.event.Event {
}
