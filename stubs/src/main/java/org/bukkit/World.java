// Stand-in for the host's world: a name and a spawn point.
package org.bukkit;

public class World {
	private final String name;
	public Location spawn = new Location(this, 0, 64, 0, 0, 0);

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
