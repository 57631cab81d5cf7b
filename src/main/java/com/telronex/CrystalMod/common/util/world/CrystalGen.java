/*
 * Scatters CrystalMod.CrystalOres into each generated chunk, picking the pass by the world's
 * field_73011_w.field_76574_g value. Value 0 runs the surface pass, value 8 runs the void pass and
 * then the surface pass, and any other value adds nothing. Both passes turn chunk coordinates into
 * block coordinates and try 70 random points per chunk.
 */
package com.telronex.CrystalMod.common.util.world;

import com.telronex.CrystalMod.CrystalMod;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.feature.WorldGenMinable;

public class CrystalGen implements IWorldGenerator
{

	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider) 
	{
		switch(world.field_73011_w.field_76574_g) 
		{
		// There is no break after generateVoid, so case 8 falls through into case 0 and such
		// worlds get both passes.
		case 8:
			// Multiplying by 16 turns a chunk coordinate into the chunk's first block: chunk 3
			// starts at block 48, and chunk -2 at -32.
			generateVoid(world, random, chunkX *16, chunkZ *16);
		case 0:
			generateSurface(world, random, chunkX *16, chunkZ *16);
			break;
		default:
			break;
		}
	}
	private void generateVoid(World world, Random random, int BlockX, int BlockZ)
	{
		// Each of the 70 points lies inside this chunk's 16 by 16 area at a height from 0 to 99.
		// Four identically built WorldGenMinable runs share that point, making 280 runs per chunk,
		// and each draws further from random.
		for(int i = 0; i<70; i++)
		{
			int Xcoord = BlockX + random.nextInt(16);
			int Zcoord = BlockZ + random.nextInt(16);
			int Ycoord = random.nextInt(100);
			(new WorldGenMinable(CrystalMod.CrystalOres, 5, 10, Blocks.field_150350_a)).func_76484_a(world, random, Xcoord, Ycoord, Zcoord);
			(new WorldGenMinable(CrystalMod.CrystalOres, 5, 10, Blocks.field_150350_a)).func_76484_a(world, random, Xcoord, Ycoord, Zcoord);
			(new WorldGenMinable(CrystalMod.CrystalOres, 5, 10, Blocks.field_150350_a)).func_76484_a(world, random, Xcoord, Ycoord, Zcoord);
			(new WorldGenMinable(CrystalMod.CrystalOres, 5, 10, Blocks.field_150350_a)).func_76484_a(world, random, Xcoord, Ycoord, Zcoord);
		}
	}
	private void generateSurface(World world, Random random, int BlockX, int BlockZ)
	{
		// Same as the void pass, but with Blocks.field_150348_b as the fourth constructor argument
		// and heights from 0 to 47.
		for(int i = 0; i<70; i++)
		{
			int Xcoord = BlockX + random.nextInt(16);
			int Zcoord = BlockZ + random.nextInt(16);
			int Ycoord = random.nextInt(48);
			(new WorldGenMinable(CrystalMod.CrystalOres, 5, 10, Blocks.field_150348_b)).func_76484_a(world, random, Xcoord, Ycoord, Zcoord);
			(new WorldGenMinable(CrystalMod.CrystalOres, 5, 10, Blocks.field_150348_b)).func_76484_a(world, random, Xcoord, Ycoord, Zcoord);
			(new WorldGenMinable(CrystalMod.CrystalOres, 5, 10, Blocks.field_150348_b)).func_76484_a(world, random, Xcoord, Ycoord, Zcoord);
			(new WorldGenMinable(CrystalMod.CrystalOres, 5, 10, Blocks.field_150348_b)).func_76484_a(world, random, Xcoord, Ycoord, Zcoord);
		}
	}
}
