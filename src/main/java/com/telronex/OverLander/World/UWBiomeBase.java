package com.telronex.OverLander.World;

import com.telronex.OverLander.Config;
import com.telronex.OverLander.OLander;
import com.telronex.OverLander.World.Biomes.BiomeTwilightForest;
import com.telronex.OverLander.World.Biomes.UWBiomeClearing;

import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.BiomeDictionary;

/**
 * Base of the underworld's biomes, and holder of the two it generates: the base biome and the rare
 * clearing, under the ids set in Config.
 */
public class UWBiomeBase extends BiomeGenBase
{
	/**
	 * Built when the class is first used, with the ids in Config at that moment, so Config.init
	 * must run before then; otherwise ids 48 and 49 are used.
	 */
	public static final BiomeGenBase UWbaseBiome = new BiomeTwilightForest(Config.biomeUWBaseID).func_76735_a("UnderWorld");
	public static final BiomeGenBase UWclearing = new UWBiomeClearing(Config.biomeUWClearingID).func_76735_a("UnderWorld Clearing");

	public UWBiomeBase(int id)
	{
		super(id);
	}

	public static void registerWithBiomeDictionary()
	{
		BiomeDictionary.registerBiomeType(UWbaseBiome, BiomeDictionary.Type.FOREST);
		BiomeDictionary.registerBiomeType(UWclearing, BiomeDictionary.Type.PLAINS);
	}

	/**
	 * Warns when another mod's biome has taken the id of one of ours.
	 */
	public static void checkForBiomeConflicts()
	{
		checkBiome(UWbaseBiome);
		checkBiome(UWclearing);
	}

	private static void checkBiome(BiomeGenBase biome)
	{
		// Warns both when another biome holds the id and when nothing does.
		BiomeGenBase registered = BiomeGenBase.func_150568_d(biome.field_76756_M);
		if (registered != biome)
		{
			OLander.logger.warn("Biome id " + biome.field_76756_M + " of " + biome.field_76791_y + " is taken by " + (registered == null ? "nothing" : registered.field_76791_y) + "; change it in the config.");
		}
	}
}
