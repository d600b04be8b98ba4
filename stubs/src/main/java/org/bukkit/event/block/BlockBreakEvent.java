// Stand-in for the host's event.
package org.bukkit.event.block;

public class BlockBreakEvent extends org.bukkit.event.Event {
}
