/*
 * Client entry point that owns the shared logger the screen mixin uses for failures, and logs one
 * line at startup.
 */
package dev.teltator.fabric;

import net.fabricmc.api.ClientModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TeltaTorFabric implements ClientModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("teltator");

    @Override
    public void onInitializeClient() {
        LOGGER.info("Enchant Reveal loaded");
    }
}
