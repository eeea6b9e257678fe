// Stand-in for Minecraft.
package net.minecraft.core.registries;

public interface BuiltInRegistries {
	/**
	 * Keys are plain id strings, not ResourceLocation.
	 */
	Registry BLOCK = block -> block.id;

	interface Registry { String getKey(net.minecraft.world.level.block.Block block); }
}
