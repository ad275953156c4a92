/*
 * Mod entry point for the "teltator" id; its constructor only logs, and the tooltip handler shares
 * the logger for failures.
 */
package dev.teltator.forge;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod("teltator")
public final class TeltaTor {
    public static final Logger LOGGER = LoggerFactory.getLogger("teltator");
    
    public TeltaTor(FMLJavaModLoadingContext context) {
        LOGGER.info("Enchant Reveal loaded");
    }
}
