// Stand-in for Fabric Loader: starts the mod on a server.
package net.fabricmc.loader;

import com.mojang.brigadier.CommandDispatcher;

public class Loader {
	public static final CommandDispatcher<net.minecraft.commands.CommandSourceStack> COMMANDS = new CommandDispatcher<>();

	public static void start() throws Exception {
		var modJson = com.google.gson.JsonParser.parseReader(new java.io.InputStreamReader(Loader.class.getResourceAsStream("/fabric.mod.json")));
		for (var name : modJson.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main"))
			((net.fabricmc.api.ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
		// Listeners get null registry access and environment, which Fabric supplies.
		net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback.EVENT.forEach(listener -> listener.register(COMMANDS, null, null));
	}
}
