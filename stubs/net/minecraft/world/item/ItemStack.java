// Stand-in for Minecraft.
package net.minecraft.world.item;

public class ItemStack {
	private final Item item;
	private int count;

	public ItemStack(Item item, int count) { this.item = item; this.count = count; }
	public Item getItem() { return item; }
	public int getCount() { return count; }
	/**
	 * Emptiness ignores the item here, unlike Minecraft.
	 */
	public boolean isEmpty() { return count <= 0; }
	public void shrink(int amount) { count -= amount; }
}
