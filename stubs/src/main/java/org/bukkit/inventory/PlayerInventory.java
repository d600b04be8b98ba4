// Stand-in for the host's player inventory; boots to helmet are slots 36 to 39.
package org.bukkit.inventory;

import java.util.Arrays;

public class PlayerInventory {
	public final ItemStack[] items = new ItemStack[40];

	public void clear() {
		Arrays.fill(items, null);
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	public void setBoots(ItemStack item) {
		items[36] = item;
	}

	public void setLeggings(ItemStack item) {
		items[37] = item;
	}

	public void setChestplate(ItemStack item) {
		items[38] = item;
	}

	public void setHelmet(ItemStack item) {
		items[39] = item;
	}
}
