// Stand-in for Minecraft.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;

public class Commands {
	/**
	 * Returns the stub's own node, not Brigadier's LiteralArgumentBuilder.
	 */
	public static CommandDispatcher.Node<CommandSourceStack> literal(String name) { return new CommandDispatcher.Node<>(name); }
}
