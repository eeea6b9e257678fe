// Stand-in for Fabric API.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;

public interface PlayerBlockBreakEvents {
	Event<net.minecraft.server.level.ServerLevel.BreakListener> AFTER = new Event<>();
}
