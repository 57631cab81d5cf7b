package com.telronex.OverLander.MAP.region;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;

/**
 * Keeps the latest copy of every chunk the map has seen, by dimension and position, and answers
 * the map's colour for a block column from them.
 */
public class RegionManager
{
	private final Map<String, MwChunk> chunks = new HashMap<String, MwChunk>();

	private static String key(int chunkX, int chunkZ, int dimension)
	{
		// The dimension is part of the key, so the same chunk position in two dimensions never
		// collides; for example "0:-3:5".
		return dimension + ":" + chunkX + ":" + chunkZ;
	}

	public void updateChunk(MwChunk chunk)
	{
		// Replaces any earlier copy of the same chunk.
		this.chunks.put(key(chunk.x, chunk.z, chunk.dimension), chunk);
	}

	/**
	 * Map colour (0xRRGGBB) of the highest block in the column at block position x, z; 0 where the
	 * chunk is unknown or the column is empty.
	 */
	public int getSurfaceColour(int x, int z, int dimension)
	{
		// The shift floors negatives: x -1 is in chunk -1, and & 15 below gives it local x 15.
		MwChunk chunk = this.chunks.get(key(x >> 4, z >> 4, dimension));
		if (chunk == null)
		{
			return 0;
		}
		for (int y = chunk.getMaxY(); y >= 0; --y)
		{
			int blockAndMeta = chunk.getBlockAndMetadata(x & 15, y, z & 15);
			Block block = Block.func_149729_e(blockAndMeta >> 4);
			// Scans downward past air and unknown ids; a column with nothing in it falls through
			// to 0.
			if (block != null && block != Blocks.field_150350_a)
			{
				return block.func_149728_f(blockAndMeta & 15).field_76291_p;
			}
		}
		return 0;
	}
}
