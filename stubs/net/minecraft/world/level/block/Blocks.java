// Stand-in for Minecraft.
package net.minecraft.world.level.block;

public interface Blocks {
	Block WHEAT = new CropBlock("wheat"), CARROTS = new CropBlock("carrots"), POTATOES = new CropBlock("potatoes"),
			BEETROOTS = new CropBlock("beetroots"), NETHER_WART = new NetherWartBlock("nether_wart"),
			COCOA = new CocoaBlock("cocoa"), AIR = new Block("air");
}
