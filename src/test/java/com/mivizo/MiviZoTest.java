/*
 * Drives the mod through the stub loader and level: the class-wide setup deletes the config file
 * and starts the loader once, and each test writes the file and runs "arp reload" before acting.
 * The loaded mod, its config and the registered listeners are static and carry across tests, so
 * each test sets the settings it relies on. JUnit makes a new instance per test, so the level,
 * player and seed stack start fresh every time.
 */
package com.mivizo;

import static org.junit.Assert.*;

import com.google.gson.Gson;
import com.mivizo.config.ModConfig;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.Loader;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.BeforeClass;
import org.junit.Test;

public class MiviZoTest {
	private static final Path CONFIG = Path.of("config", "mivizo.json");
	private static String configAtStart;
	private final ServerLevel level = new ServerLevel();
	private final Player player = new Player();
	private final ItemStack seeds = new ItemStack(Items.WHEAT_SEEDS, 3);
	private final BlockPos pos = new BlockPos(0, 64, 0);

	@BeforeClass
	public static void startServer() throws Exception {
		// Deleting first makes start write the defaults, which the first test compares against.
		Files.deleteIfExists(CONFIG);
		Loader.start();
		configAtStart = Files.readString(CONFIG);
	}

	/**
	 * Returns the command's result; too low a level throws IllegalArgumentException from the
	 * dispatcher before the command runs.
	 */
	private static int reload(String settings, int permissionLevel) throws Exception {
		Files.writeString(CONFIG, settings);
		return Loader.COMMANDS.execute("arp reload", new CommandSourceStack(permissionLevel));
	}

	private BlockState harvestRipeWheat(String settings) throws Exception {
		reload(settings, 2);
		player.setItem(0, seeds);
		// Age 7 is ripe wheat; the seeds sit in slot 0, so they are also the main-hand item.
		level.setBlockAndUpdate(pos, new BlockState(Blocks.WHEAT, 7, 0));
		level.breakBlock(pos, player);
		return level.getBlockState(pos);
	}

	@Test
	public void startWritesDefaultConfigAndRegistersArp() throws Exception {
		assertEquals(new Gson().toJson(new ModConfig()), configAtStart);
		assertEquals(1, reload(configAtStart, 2));
	}

	@Test
	public void reloadAppliesTheFileForGamemastersOnlyAndKeepsSettingsOnABadOne() throws Exception {
		assertEquals(1, reload("{requireHoe: true}", 2));
		assertEquals(0, reload("{", 2));
		// Level 1 fails the requirement, so the written "{}" is never applied and requireHoe stays
		// true.
		assertThrows(IllegalArgumentException.class, () -> reload("{}", 1));
		assertTrue(MiviZo.getConfig().requireHoe);
	}

	@Test
	public void harvestReplantsRipeWheatAndTakesOneSeed() throws Exception {
		assertEquals(Blocks.WHEAT.defaultBlockState(), harvestRipeWheat("{}"));
		assertEquals(2, seeds.getCount());
	}

	@Test
	public void delayedReplantComesBackAfterTheTicksIfTheSpotIsStillAir() throws Exception {
		harvestRipeWheat("{replantDelayTicks: 2}");
		level.tick();
		assertTrue(level.getBlockState(pos).isAir());
		level.tick();
		assertEquals(Blocks.WHEAT.defaultBlockState(), level.getBlockState(pos));
		harvestRipeWheat("{replantDelayTicks: 2}");
		// Carrots placed before the delay ends must keep the replant from happening.
		level.setBlockAndUpdate(pos, Blocks.CARROTS.defaultBlockState());
		level.tick();
		level.tick();
		assertEquals(Blocks.CARROTS.defaultBlockState(), level.getBlockState(pos));
	}
}
