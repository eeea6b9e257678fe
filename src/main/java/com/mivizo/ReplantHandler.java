package com.mivizo;

import com.mivizo.config.ModConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CocoaBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.NetherWartBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

/**
 * Replants fully grown crops that a player breaks. Each replant uses one matching seed from the
 * player's inventory.
 */
public class ReplantHandler {

    /**
     * A crop can be whitelisted but missing from this map. In that case it is logged at debug
     * level and not replanted.
     */
    private static final Map<Block, Item> CROP_TO_SEED = new HashMap<>();

    static {
        CROP_TO_SEED.put(Blocks.WHEAT, Items.WHEAT_SEEDS);
        CROP_TO_SEED.put(Blocks.CARROTS, Items.CARROT);
        CROP_TO_SEED.put(Blocks.POTATOES, Items.POTATO);
        CROP_TO_SEED.put(Blocks.BEETROOTS, Items.BEETROOT_SEEDS);
        CROP_TO_SEED.put(Blocks.NETHER_WART, Items.NETHER_WART);
        CROP_TO_SEED.put(Blocks.COCOA, Items.COCOA_BEANS);
    }

    public static void handleBlockBreak(Level world, BlockPos pos, BlockState state, Player player) {
        if (world.isClientSide()) return;

        ModConfig config = MiviZo.getConfig();

        if (!config.enableAutoReplant)
            return;

        Block block = state.getBlock();
        String blockId = BuiltInRegistries.BLOCK.getKey(block).toString();

        if (!config.isCropWhitelisted(blockId))
            return;

        // Breaking an immature crop never replants it and never costs a seed.
        if (!isFullyGrown(state, block))
            return;

        if (config.requireHoe) {
            ItemStack heldItem = player.getMainHandItem();
            if (!(heldItem.getItem() instanceof HoeItem))
                return;
        }

        Item seedItem = getSeedForCrop(block);
        if (seedItem == null) {
            MiviZo.LOGGER.debug("No seed mapping found for crop: {}", blockId);
            return;
        }

        int seedSlot = findSeedInInventory(player, seedItem);
        if (seedSlot == -1)
            return;

        ItemStack seedStack = player.getInventory().getItem(seedSlot);
        // The seed is spent at break time, even when placement is delayed.
        seedStack.shrink(1);

        BlockState replantState = getYoungCropState(block, state);

        ServerLevel serverWorld = (ServerLevel) world;
        // A delay of zero or less places the crop immediately. A positive delay sends it to the
        // per-level queue.
        if (config.replantDelayTicks <= 0) {
            serverWorld.setBlockAndUpdate(pos, replantState);
        } else {
            enqueueReplant(serverWorld, pos, replantState, config.replantDelayTicks);
        }
    }

    private static boolean isFullyGrown(BlockState state, Block block) {
        if (block instanceof CropBlock cropBlock) {
            return cropBlock.isMaxAge(state);
        }

        if (block instanceof NetherWartBlock) {
            // Nether wart ages run from 0 to 3, so 3 means fully grown.
            return state.getValue(BlockStateProperties.AGE_3) >= 3;
        }

        if (block instanceof CocoaBlock) {
            // Cocoa ages run from 0 to 2, so 2 means fully grown.
            return state.getValue(BlockStateProperties.AGE_2) >= 2;
        }

        return false;
    }

    private static Item getSeedForCrop(Block block) {
        return CROP_TO_SEED.get(block);
    }

    /**
     * Returns the first non-empty matching slot in slot order, or -1 when there is none.
     */
    private static int findSeedInInventory(Player player, Item seedItem) {
        for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
            ItemStack stack = player.getInventory().getItem(i);
            if (stack.getItem() == seedItem && !stack.isEmpty()) {
                return i;
            }
        }
        return -1;
    }

    private static BlockState getYoungCropState(Block block, BlockState originalState) {
        BlockState defaultState = block.defaultBlockState();

        // Cocoa keeps the broken pod's facing so it stays on the same side of its log. The default
        // state's facing may differ.
        if (block instanceof CocoaBlock) {
            return defaultState.setValue(
                BlockStateProperties.HORIZONTAL_FACING,
                originalState.getValue(BlockStateProperties.HORIZONTAL_FACING)
            );
        }

        return defaultState;
    }

    private static final class PendingReplant {
        final BlockPos pos;
        final BlockState state;
        int ticksRemaining;
        PendingReplant(BlockPos pos, BlockState state, int ticks) {
            this.pos = pos;
            this.state = state;
            this.ticksRemaining = ticks;
        }
    }

    /**
     * Queues are kept per level, so each level's tick only drains its own entries.
     */
    private static final Map<ServerLevel, List<PendingReplant>> PENDING = new ConcurrentHashMap<>();

    private static void enqueueReplant(ServerLevel world, BlockPos pos, BlockState state, int delayTicks) {
        PENDING.computeIfAbsent(world, w -> new ArrayList<>())
            .add(new PendingReplant(pos, state, delayTicks));
    }

    public static void tick(ServerLevel world) {
        List<PendingReplant> list = PENDING.get(world);
        if (list == null || list.isEmpty()) return;

        Iterator<PendingReplant> it = list.iterator();
        while (it.hasNext()) {
            PendingReplant pr = it.next();
            // The countdown runs on this level's ticks. For example, a delay of 3 goes 3, 2, 1, 0
            // and places the crop on the third tick.
            pr.ticksRemaining -= 1;
            if (pr.ticksRemaining <= 0) {
                // The crop is placed only if the spot is still air, so a block put there in the
                // meantime is kept. The entry is removed either way.
                if (world.getBlockState(pr.pos).isAir()) {
                    world.setBlockAndUpdate(pr.pos, pr.state);
                }
                it.remove();
            }
        }

        // Empty lists are dropped so idle levels return early on the next tick.
        if (list.isEmpty()) {
            PENDING.remove(world);
        }
    }
}
