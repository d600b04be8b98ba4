// Stand-in for the host's event.
package org.bukkit.event.block;

public class BlockPlaceEvent extends org.bukkit.event.Event {
}
