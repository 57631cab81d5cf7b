/*
 * One switch, read in preInit from the features category; until preInit runs it stays at its
 * default of true.
 */
package com.telronex.CrystalMod.common.blocks.Dec;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import net.minecraftforge.common.config.Configuration;

/**
 * Switches of the decorative features, read from Decorative.cfg.
 */
public class FeatureRegistry
{
	public static boolean enableOverlays = true;

	public static void preInit(FMLPreInitializationEvent event, Configuration config)
	{
		// The current value is both the default written into a config that lacks the key and the
		// fallback when the stored value does not parse as a boolean.
		enableOverlays = config.get("features", "enableOverlays", enableOverlays, "Overlays on decorative blocks").getBoolean(enableOverlays);
	}
}
