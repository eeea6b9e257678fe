/*
 * Client entry point that only logs a startup message; the command and event hooks are registered
 * by the common MiviZo initializer.
 */
package com.mivizo;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class MiviZoClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        MiviZo.LOGGER.info("Auto Replant Plus client initialized!");
    }
}
