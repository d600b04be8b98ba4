// Stand-in for the host's event.
package org.bukkit.event.painting;

public class PaintingPlaceEvent extends org.bukkit.event.Event {
}
