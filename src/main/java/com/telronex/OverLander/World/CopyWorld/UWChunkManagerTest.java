package com.telronex.OverLander.World.CopyWorld;

import net.minecraft.world.WorldType;
import net.minecraft.world.biome.WorldChunkManager;

/**
 * Biome source of UWWorldProviderGOT, made from the world seed and terrain type.
 */
public class UWChunkManagerTest extends WorldChunkManager
{
	public UWChunkManagerTest(long seed, WorldType worldType)
	{
		// Biomes come wholly from WorldChunkManager for this seed and world type.
		super(seed, worldType);
	}
}
