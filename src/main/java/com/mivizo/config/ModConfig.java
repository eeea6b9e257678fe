/*
 * Holds the mod settings as public fields that Gson fills from config/mivizo.json, first writing a
 * default-valued file there when none exists.
 */
package com.mivizo.config;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

public class ModConfig {
	private static final Path FILE = Path.of("config", "mivizo.json");

	public boolean enableAutoReplant = true;
	public boolean requireHoe;
	public int replantDelayTicks;
	public List<String> cropWhitelist = List.of("minecraft:wheat", "minecraft:carrots", "minecraft:potatoes",
			"minecraft:beetroots", "minecraft:nether_wart", "minecraft:cocoa");

	public static ModConfig load() {
		try {
			if (Files.notExists(FILE)) {
				Files.createDirectories(FILE.getParent());
				Files.writeString(FILE, new Gson().toJson(new ModConfig()));
			}
			// Gson builds the object through the implicit no-arg constructor, so keys missing from
			// the file keep their field defaults; malformed JSON throws an unchecked Gson
			// exception.
			return new Gson().fromJson(Files.readString(FILE), ModConfig.class);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public boolean isCropWhitelisted(String blockId) {
		return cropWhitelist.contains(blockId);
	}
}
