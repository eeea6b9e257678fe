// Stand-in for Minecraft: the host breaks blocks and ticks.
package net.minecraft.server.level;

import java.util.HashMap;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
	private final HashMap<BlockPos, BlockState> blocks = new HashMap<>();

	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, net.minecraft.world.level.block.Blocks.AIR.defaultBlockState()); }
	public void setBlockAndUpdate(BlockPos pos, BlockState state) { blocks.put(pos, state); }
	/**
	 * A tick only runs end-of-tick listeners, so crops never grow as in Minecraft.
	 */
	public void tick() { net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents.END_LEVEL_TICK.forEach(listener -> listener.accept(this)); }

	public void breakBlock(BlockPos pos, Player player) {
		// Nothing drops here, unlike Minecraft.
		BlockState state = blocks.remove(pos);
		net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents.AFTER.forEach(listener -> listener.afterBlockBreak(this, player, pos, state, null));
	}

	public interface BreakListener { void afterBlockBreak(Level level, Player player, BlockPos pos, BlockState state, Object blockEntity); }
}
