/*
 * Adds nothing to ChunkProviderUnderWorldEU; it only hands the world, seed and map-features flag
 * on to that generator's constructor.
 */
package com.telronex.OverLander.World.CopyWorld.biomes;

import com.telronex.OverLander.World.EU.ChunkProviderUnderWorldEU;

import net.minecraft.world.World;

/**
 * Chunk provider of UWWorldProviderGOT: the underworld generator.
 */
public class UWChunkProviderTest extends ChunkProviderUnderWorldEU
{
	public UWChunkProviderTest(World world, long seed, boolean mapFeatures)
	{
		super(world, seed, mapFeatures);
	}
}
