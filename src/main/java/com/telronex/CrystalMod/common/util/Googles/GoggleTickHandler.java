package com.telronex.CrystalMod.common.util.Googles;

import com.telronex.CrystalMod.CrystalMod;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

/**
 * Client tick listener of the goggles. loadConfig reads Goggles.cfg in the configuration folder;
 * its "enabled" setting switches the goggles on or off (CrystalMod.Gogglesenabled).
 */
public class GoggleTickHandler {

	public static void loadConfig(File configDirectory) {
		Configuration config = new Configuration(new File(configDirectory, "Goggles.cfg"));
		config.load();
		// Defaults to true; a missing setting is added with that default and written out by the
		// save below.
		CrystalMod.Gogglesenabled = config.get("general", "enabled", true, "Whether the goggles work").getBoolean(true);
		if (config.hasChanged()) {
			config.save();
		}
	}
}
