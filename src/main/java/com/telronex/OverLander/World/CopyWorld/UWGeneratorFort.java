package com.telronex.OverLander.World.CopyWorld;

import com.telronex.OverLander.World.EU.ChunkProviderUnderWorldEU;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

/**
 * Now and then sets a UWGenFort2 fort on the surface of a chunk being populated. It stays out of
 * the underworld's decoration, which ChunkProviderUnderWorldEU marks with denyDecor.
 */
public class UWGeneratorFort implements IWorldGenerator
{
	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider)
	{
		// Skipped during the underworld's own decoration; otherwise one chunk in a hundred gets a
		// fort.
		if (ChunkProviderUnderWorldEU.denyDecor || random.nextInt(100) != 0)
		{
			return;
		}
		// With no +8 offset, the fort's position lies inside this chunk: chunkX * 16 to chunkX *
		// 16 + 15.
		int x = chunkX * 16 + random.nextInt(16);
		int z = chunkZ * 16 + random.nextInt(16);
		// y is the surface height of that column.
		int y = world.func_72976_f(x, z);
		new UWGenFort2().generate(world, random, x, y, z, x, y, z);
	}
}
