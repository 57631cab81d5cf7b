/*
 * Loads the config file, reads two potion ids from category "Potions" with defaults 27 and 28,
 * then saves so that any missing entries are written back.
 */
package com.telronex.CrystalArson;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class ConfigCA 
{
	public static int PotionHeal;
	public static int PotionSpawn;
	
	public static void init(File configFile) 
	{
		Configuration config = new Configuration(configFile);
		config.load();
		int iIdx = 3000;
		// Potions
		PotionHeal = config.get("Potions", "Heal", 27).getInt();
		PotionSpawn = config.get("Potions", "Spawn", 28).getInt();
		
		config.save();
		}

}
