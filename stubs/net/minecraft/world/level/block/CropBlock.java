// Stand-in for Minecraft.
package net.minecraft.world.level.block;

public class CropBlock extends Block {
	public CropBlock(String id) { super(id); }
	public boolean isMaxAge(net.minecraft.world.level.block.state.BlockState state) { return state.age() >= (this == Blocks.BEETROOTS ? 3 : 7); }
}
