package com.telronex.OverLander.MAP.map;

import com.telronex.OverLander.MAP.region.RegionManager;

/**
 * The map image: one pixel per block column, wrapping around every textureSize blocks. The
 * pixels are opaque ARGB values.
 */
public class MapTexture
{
	public final int textureSize;
	public final int[] pixelBuf;

	public MapTexture(int textureSize)
	{
		this.textureSize = textureSize;
		// At size 2048 this is 4,194,304 ints, which is 16 MiB.
		this.pixelBuf = new int[textureSize * textureSize];
	}

	/**
	 * Redraws the w by h block area starting at x, z from the region data of the dimension.
	 */
	public void updateArea(RegionManager regionManager, int x, int z, int w, int h, int dimension)
	{
		for (int dz = 0; dz < h; ++dz)
		{
			for (int dx = 0; dx < w; ++dx)
			{
				// floorMod keeps negatives in range: block -1 maps to pixel 2047 and block 2048 to
				// pixel 0, so blocks 2048 apart share a pixel.
				int px = Math.floorMod(x + dx, this.textureSize);
				int pz = Math.floorMod(z + dz, this.textureSize);
				// Alpha is forced to 0xFF, so columns with colour 0 come out opaque black.
				this.pixelBuf[pz * this.textureSize + px] = 0xFF000000 | regionManager.getSurfaceColour(x + dx, z + dz, dimension);
			}
		}
	}
}
