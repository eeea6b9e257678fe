// Stand-in for Minecraft: the player is its own inventory.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Player {
	private final ItemStack[] slots = new ItemStack[9];

	public ItemStack getMainHandItem() { return getItem(0); }
	public Player getInventory() { return this; }
	/**
	 * Only nine slots exist, unlike Minecraft's full inventory.
	 */
	public int getContainerSize() { return 9; }
	public ItemStack getItem(int slot) { return slots[slot] == null ? new ItemStack(null, 0) : slots[slot]; }
	public void setItem(int slot, ItemStack stack) { slots[slot] = stack; }
}
