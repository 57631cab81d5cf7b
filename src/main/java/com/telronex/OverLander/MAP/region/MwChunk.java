package com.telronex.OverLander.MAP.region;

import net.minecraft.block.Block;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.chunk.Chunk;

/**
 * A copy of a loaded chunk as the map reads it: its position, its dimension, its blocks up to the
 * top of its highest filled section, their block light and its biomes. The live chunk and its
 * world are not kept.
 */
public class MwChunk implements IChunk
{
	public final int x;
	public final int z;
	public final int dimension;
	private final int maxY;
	/** Index y << 8 | z << 4 | x, up to maxY. */
	private final char[] blocks;
	private final byte[] light;
	private final byte[] biomes;

	public MwChunk(Chunk chunk, int dimension)
	{
		this.x = chunk.field_76635_g;
		this.z = chunk.field_76647_h;
		this.dimension = dimension;
		this.maxY = chunk.func_76625_h() + 15;
		this.blocks = new char[(this.maxY + 1) << 8];
		this.light = new byte[this.blocks.length];
		for (int i = 0; i < this.blocks.length; ++i)
		{
			this.blocks[i] = (char) ((Block.func_149682_b(chunk.func_150810_a(i & 15, i >> 8, i >> 4 & 15)) << 4) | (chunk.func_76628_c(i & 15, i >> 8, i >> 4 & 15) & 15));
			this.light[i] = (byte) chunk.func_76614_a(EnumSkyBlock.Block, i & 15, i >> 8, i >> 4 & 15);
		}
		this.biomes = chunk.func_76605_m().clone();
	}

	/** Block id in the upper bits, metadata in the lowest four. */
	@Override
	public int getBlockAndMetadata(int x, int y, int z)
	{
		return y < 0 || y > this.maxY ? 0 : this.blocks[y << 8 | z << 4 | x];
	}

	@Override
	public int getMaxY()
	{
		return this.maxY;
	}

	@Override
	public int getBiome(int x, int z)
	{
		return this.biomes[(z & 15) << 4 | (x & 15)] & 255;
	}

	@Override
	public int getLightValue(int x, int y, int z)
	{
		return y < 0 || y > this.maxY ? 0 : this.light[y << 8 | z << 4 | x];
	}
}
