// Stand-in for Minecraft.
package net.minecraft.world.item;

public interface Items {
	Item WHEAT_SEEDS = new Item(), CARROT = new Item(), POTATO = new Item(), BEETROOT_SEEDS = new Item(),
			NETHER_WART = new Item(), COCOA_BEANS = new Item(), IRON_HOE = new HoeItem();
}
