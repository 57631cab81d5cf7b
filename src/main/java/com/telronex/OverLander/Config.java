package com.telronex.OverLander;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import net.minecraftforge.common.config.Configuration;

/**
 * Reads the mod's configuration file: the underworld dimension id and the ids of its two biomes.
 */
public class Config {

	public static int biomeUWBaseID = 48;
	public static int biomeUWClearingID = 49;

	public static void init(FMLPreInitializationEvent event)
	{
		Configuration config = new Configuration(event.getSuggestedConfigurationFile());
		config.load();
		// Each get writes the current field as the default when the key is missing, and save then
		// stores those new entries in the file.
		OLander.underworldDimID = config.get("Dimension", "UnderWorldID", OLander.underworldDimID).getInt();
		biomeUWBaseID = config.get("Biomes", "UnderWorldBase", biomeUWBaseID).getInt();
		biomeUWClearingID = config.get("Biomes", "UnderWorldClearing", biomeUWClearingID).getInt();
		config.save();
	}
}
