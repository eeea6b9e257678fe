// Example: the host's part for Auto Replant Plus.
import com.mivizo.MiviZo;
import net.fabricmc.loader.Loader;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public class ExampleServer {
	public static void main(String[] args) throws Exception {
		// Must run first: it builds each main entrypoint from fabric.mod.json, calls its
		// onInitialize, then lets command listeners register into COMMANDS for the last line.
		Loader.start();
		var level = new ServerLevel();
		var player = new Player();
		var pos = new BlockPos(0, 64, 0);
		// Slot 0 is what getMainHandItem returns, so the player holds the hoe and carries three
		// seeds in slot 1.
		player.setItem(0, new ItemStack(Items.IRON_HOE, 1));
		player.setItem(1, new ItemStack(Items.WHEAT_SEEDS, 3));
		// Property 0 is the age, and 7 is the age CropBlock.isMaxAge treats as ripe wheat.
		level.setBlockAndUpdate(pos, Blocks.WHEAT.defaultBlockState().setValue(0, 7));
		level.breakBlock(pos, player);
		// The <= runs delay + 1 ticks, so the default delay of 0 still gives one tick.
		for (int tick = 0; tick <= MiviZo.getConfig().replantDelayTicks; tick++)
			level.tick();
		var state = level.getBlockState(pos);
		System.out.println(state.getBlock().id + " age " + state.age() + ", seeds left: " + player.getItem(1).getCount());
		// Level 4 passes hasPermission for any needed level up to 4.
		Loader.COMMANDS.execute("arp reload", new CommandSourceStack(4));
	}
}
