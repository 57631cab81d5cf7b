package com.telronex.OverLander.MAP.region;

/**
 * Read access to one chunk's blocks, biomes and light, as needed to draw the map.
 */
public interface IChunk {
	/** Returns the combined block ID and metadata at the given position. */
	int getBlockAndMetadata(int x, int y, int z);
	/** Returns the highest Y value of the chunk's contents. */
	int getMaxY();
	/** Returns the biome at the given column. */
	int getBiome(int x, int z);
	/** Returns the light value used for rendering the map at the given position. */
	int getLightValue(int x, int y, int z);
}
