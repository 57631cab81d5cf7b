package com.telronex.OverLander.Zyin;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

/**
 * The client HUD's settings, kept in the mod's configuration file.
 */
public class ZyinHUDConfig {

	public static Configuration config;

	public static void LoadConfigSettings(File configFile)
	{
		config = new Configuration(configFile);
		config.load();
		// Saving straight after loading writes the file out, so it exists after the first start.
		config.save();
	}
}
