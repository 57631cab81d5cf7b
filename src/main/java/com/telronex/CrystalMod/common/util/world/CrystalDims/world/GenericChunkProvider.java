/*
 * Builds each chunk in two passes over flat block and metadata arrays. The terrain generator first
 * fills in the shapes, then swaps the surface blocks using the biomes the world reports for the
 * chunk's 16 by 16 columns. The flat superclass is built with a single air layer.
 */
package com.telronex.CrystalMod.common.util.world.CrystalDims.world;

import com.telronex.CrystalMod.common.util.world.CrystalDims.world.terrain.BaseTerrainGenerator;

import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.ChunkProviderFlat;

/**
 * Chunks of a custom dimension, shaped by its terrain generator and covered by the biomes there.
 */
public class GenericChunkProvider extends ChunkProviderFlat
{
    private final World world;
    private final BaseTerrainGenerator terrainGenerator;

    public GenericChunkProvider(World world, long seed, BaseTerrainGenerator terrainGenerator)
    {
        super(world, seed, false, "2;0;1;");
        this.world = world;
        this.terrainGenerator = terrainGenerator;
        // setup runs once per provider, before any chunk is asked for.
        terrainGenerator.setup(world, this);
    }

    @Override
    public Chunk func_73154_d(int chunkX, int chunkZ)
    {
        // 65536 is 16 by 16 columns of 256 blocks each, the size Chunk's array constructor reads.
        Block[] blocks = new Block[65536];
        byte[] metadata = new byte[65536];
        this.terrainGenerator.generate(chunkX, chunkZ, blocks, metadata);
        // Passing null lets the biome lookup allocate the array; it covers 256 columns from the
        // chunk's corner block.
        BiomeGenBase[] biomes = this.world.func_72959_q().func_76933_b((BiomeGenBase[])null, chunkX * 16, chunkZ * 16, 16, 16);
        this.terrainGenerator.replaceBlocksForBiome(chunkX, chunkZ, blocks, metadata, biomes);
        Chunk chunk = new Chunk(this.world, blocks, metadata, chunkX, chunkZ);
        // Computes the chunk's sky light before it is returned.
        chunk.func_76603_b();
        return chunk;
    }

    @Override
    public Chunk func_73158_c(int chunkX, int chunkZ)
    {
        // Both lookups build a fresh chunk through the same path.
        return func_73154_d(chunkX, chunkZ);
    }
}
