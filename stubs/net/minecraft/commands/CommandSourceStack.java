// Stand-in for Minecraft.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

public record CommandSourceStack(int level) {
	public CommandSourceStack permissions() { return this; }
	public boolean hasPermission(int needed) { return level >= needed; }
	/**
	 * Success prints like a failure and toOps is ignored, unlike Minecraft.
	 */
	public void sendSuccess(java.util.function.Supplier<Component> message, boolean toOps) { sendFailure(message.get()); }
	public void sendFailure(Component message) { System.out.println(message.getString()); }
}
