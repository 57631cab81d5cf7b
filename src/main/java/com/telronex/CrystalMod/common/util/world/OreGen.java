/*
 * Scatters four metadata variants of CrystalMod.CrystalOres, 0 through 3, into each chunk. Vein
 * sizes and the attempt count are read from ConfigHandler each time generate runs. Each attempt
 * picks one random point and runs all four generators there in order, all drawing from the same
 * rand.
 */
package com.telronex.CrystalMod.common.util.world;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.util.config.ConfigHandler;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.feature.WorldGenMinable;

public class OreGen implements IWorldGenerator
{
    @Override
	public void generate(Random rand, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider)
    {
		// Shifting left by 4 multiplies by 16, turning chunk coordinates into the chunk's first
		// block; chunk 5 becomes 80, and chunk -1 becomes -16.
		chunkX <<= 4;
        chunkZ <<= 4;
        
        WorldGenMinable meta0 = new WorldGenMinable(CrystalMod.CrystalOres, 0, ConfigHandler.OreAmountBl, Blocks.field_150348_b);
        WorldGenMinable meta1 = new WorldGenMinable(CrystalMod.CrystalOres, 1, ConfigHandler.OreAmountRd, Blocks.field_150348_b);
        WorldGenMinable meta2 = new WorldGenMinable(CrystalMod.CrystalOres, 2, ConfigHandler.OreAmountGr, Blocks.field_150348_b);
        WorldGenMinable meta3 = new WorldGenMinable(CrystalMod.CrystalOres, 3, ConfigHandler.OreAmountDr, Blocks.field_150348_b);
        
        

        // An OreAmount of 0 or less skips the loop, so the nextInt(OreAmount) call below only ever
        // sees a bound of 1 or more.
        for (int i = 0; i < ConfigHandler.OreAmount; i++)
        {
        	int x = chunkX + rand.nextInt(16);
        	// Heights run from 0 to 79.
        	int y = 0 + rand.nextInt(80 - 0);
            int z = chunkZ + rand.nextInt(16);
            // Result unused, but the draw advances the random sequence
            rand.nextInt(ConfigHandler.OreAmount);

            // meta0 runs first, and its draws from rand shift what meta1 to meta3 receive, so
            // reordering these calls changes the output for the same seed.
            meta0.func_76484_a(world, rand, x, y, z);
            meta1.func_76484_a(world, rand, x, y, z);
            meta2.func_76484_a(world, rand, x, y, z);
            meta3.func_76484_a(world, rand, x, y, z);
            
        }
        
    }
}
