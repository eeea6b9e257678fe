// Stand-in for Minecraft.
package net.minecraft.world.level.block;

public class NetherWartBlock extends Block {
	public NetherWartBlock(String id) { super(id); }
}
