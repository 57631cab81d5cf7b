/*
 * Declares the terrain generator contract: setup binds it to a world and chunk provider, generate
 * fills a chunk's block and metadata arrays, and replaceBlocksForBiome reworks those arrays using
 * a biome array.
 */
package com.telronex.CrystalMod.common.util.world.CrystalDims.world.terrain;

import com.telronex.CrystalMod.common.util.world.CrystalDims.world.GenericChunkProvider;

import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

public interface BaseTerrainGenerator
{
	public void setup(World world, GenericChunkProvider providerGeneric);
	public void generate(int chunkX, int chunkZ, Block[] blocks, byte[] metadata);
	public void replaceBlocksForBiome(int chunkX, int chunkZ, Block[] blocks, byte[] metadata, BiomeGenBase[] biomes);
}
