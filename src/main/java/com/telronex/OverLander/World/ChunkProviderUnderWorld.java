package com.telronex.OverLander.World;

import com.telronex.OverLander.World.EU.ChunkProviderUnderWorldEU;

import net.minecraft.world.World;

/**
 * Chunk provider of UnderWorldProvider2: the underworld generator, with its structures.
 */
public class ChunkProviderUnderWorld extends ChunkProviderUnderWorldEU
{
	public ChunkProviderUnderWorld(World world, long seed)
	{
		// Passes true, so the underworld generator always builds its structures.
		super(world, seed, true);
	}
}
