// Stand-in for the host's item types.
package org.bukkit;

public enum Material {
	STONE_SWORD, FISHING_ROD, LEATHER_HELMET, LEATHER_CHESTPLATE, LEATHER_LEGGINGS, LEATHER_BOOTS
}
