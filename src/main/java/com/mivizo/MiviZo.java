/*
 * Server-side mod entry point: it loads the configuration at startup, registers the /arp command,
 * and hooks each level's end-of-tick and every completed player block break into ReplantHandler.
 * The configuration lives in one static field, which a reload replaces as a whole.
 */
package com.mivizo;

import com.mivizo.command.ReloadCommand;
import com.mivizo.config.ModConfig;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MiviZo implements ModInitializer {
	public static final String MOD_ID = "mivizo";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	private static ModConfig config;

	@Override
	public void onInitialize() {
		LOGGER.info("Auto Replant Plus is initializing...");

		// The config is loaded before any hook is registered, and getConfig returns null until
		// this line runs.
		config = ModConfig.load();

		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
				ReloadCommand.register(dispatcher));

		ServerTickEvents.END_LEVEL_TICK.register(world -> ReplantHandler.tick(world));

		PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, blockEntity) ->
				ReplantHandler.handleBlockBreak(world, pos, state, player));

		LOGGER.info("Auto Replant Plus has been initialized successfully!");
	}

	public static ModConfig getConfig() {
		return config;
	}

	public static void reloadConfig() {
		// If load throws, the assignment is skipped, the previous config stays in place, and the
		// exception reaches the caller.
		config = ModConfig.load();
		LOGGER.info("Configuration reloaded successfully!");
	}
}
