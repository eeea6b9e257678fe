// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
	public final String id;

	public Block(String id) { this.id = "minecraft:" + id; }
	public BlockState defaultBlockState() { return new BlockState(this, 0, 0); }
}
