package com.telronex.OverLander.MAP.region;

import net.minecraft.block.Block;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.chunk.Chunk;

/**
 * A loaded chunk as the map reads it: its position, its dimension and its blocks.
 */
public class MwChunk implements IChunk
{
	public final int x;
	public final int z;
	public final int dimension;
	private final Chunk chunk;

	public MwChunk(Chunk chunk, int dimension)
	{
		this.chunk = chunk;
		this.x = chunk.field_76635_g;
		this.z = chunk.field_76647_h;
		this.dimension = dimension;
	}

	/** Block id in the upper bits, metadata in the lowest four. */
	@Override
	public int getBlockAndMetadata(int x, int y, int z)
	{
		// Packs the id above four metadata bits: id 1 with metadata 2 gives 0x12, which is 18.
		return (Block.func_149682_b(this.chunk.func_150810_a(x, y, z)) << 4) | (this.chunk.func_76628_c(x, y, z) & 15);
	}

	@Override
	public int getMaxY()
	{
		// Adds 15 to reach the last block row of that 16-high section; 64 gives 79.
		return this.chunk.func_76625_h() + 15;
	}

	@Override
	public int getBiome(int x, int z)
	{
		// Indexed z * 16 + x from the local coordinates; & 255 turns the signed byte into 0 to
		// 255.
		return this.chunk.func_76605_m()[(z & 15) << 4 | (x & 15)] & 255;
	}

	@Override
	public int getLightValue(int x, int y, int z)
	{
		return this.chunk.func_76614_a(EnumSkyBlock.Block, x, y, z);
	}
}
