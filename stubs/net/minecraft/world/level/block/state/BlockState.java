// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

public record BlockState(net.minecraft.world.level.block.Block getBlock, int age, int facing) {
	/**
	 * Any nonzero index means facing; Minecraft throws on absent properties.
	 */
	public int getValue(int property) { return property == 0 ? age : facing; }
	public BlockState setValue(int property, int value) { return property == 0 ? new BlockState(getBlock, value, facing) : new BlockState(getBlock, age, value); }
	public boolean isAir() { return getBlock.id.equals("minecraft:air"); }
}
