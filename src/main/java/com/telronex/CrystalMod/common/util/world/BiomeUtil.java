/*
 * Builds the mod's one custom biome and tags it in Forge's biome dictionary as plains and magical,
 * so code that searches by type can find it.
 */
package com.telronex.CrystalMod.common.util.world;

import com.telronex.CrystalMod.common.util.config.ConfigHandler;

import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.BiomeDictionary;

/**
 * The mod's biomes, made with the ids set in the configuration.
 */
public class BiomeUtil
{
    public static BiomeGenBase enderPlain;

    public static void init()
    {
        // The id is read from ConfigHandler at this moment, so init must run after the
        // configuration is loaded.
        enderPlain = new EnderPlain(ConfigHandler.Biome_enderplain).func_76735_a("Ender Plain");
        BiomeDictionary.registerBiomeType(enderPlain, BiomeDictionary.Type.PLAINS, BiomeDictionary.Type.MAGICAL);
    }
}
