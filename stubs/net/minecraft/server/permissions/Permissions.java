// Stand-in for Minecraft.
package net.minecraft.server.permissions;

public interface Permissions { int COMMANDS_GAMEMASTER = 2; }
