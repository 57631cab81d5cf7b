package com.telronex.CrystalMod.common.util.world.CrystalDims;

import com.telronex.CrystalMod.common.util.config.ConfigHandler;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

/**
 * Settings of the custom dimensions, from CrystalDims.cfg in the configuration folder.
 */
public class DimConfig {

	/** The provider type id the custom dimensions are registered under. */
	public static int providerId = 99;

	public static void init() {
		Configuration config = new Configuration(new File(ConfigHandler.configDirectory, "CrystalDims.cfg"));
		config.load();
		// The current value is the default, so 99 holds unless the file sets another. Read before
		// any custom dimension registers, since they all use it.
		providerId = config.get("general", "providerId", providerId, "Provider type id of custom dimensions").getInt(providerId);
		// Written back only when the key was new or changed.
		if (config.hasChanged()) {
			config.save();
		}
	}
}
