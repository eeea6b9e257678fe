// Stand-in for Fabric API.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;

public interface ServerTickEvents {
	Event<java.util.function.Consumer<net.minecraft.server.level.ServerLevel>> END_LEVEL_TICK = new Event<>();
}
