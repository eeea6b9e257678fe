// Stand-in for Minecraft.
package net.minecraft.world.level.block;

public class CocoaBlock extends Block {
	public CocoaBlock(String id) { super(id); }
}
