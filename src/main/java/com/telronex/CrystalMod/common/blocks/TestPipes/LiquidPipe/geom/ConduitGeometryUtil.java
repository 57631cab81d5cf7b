package com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.geom;

/**
 * Size of the conduit core, set from the configured conduit scale in preInit.
 */
public class ConduitGeometryUtil
{
	/** Half the width of the core of a single conduit, in blocks. */
	public static final float BASE_HALF_WIDTH = 0.09375F;

	/**
	 * These defaults equal setupBounds(1): 0.40625 to 0.59375.
	 */
	public static float minBound = 0.5F - BASE_HALF_WIDTH;
	public static float maxBound = 0.5F + BASE_HALF_WIDTH;

	/** Scale 1 gives the normal core; the scale is clamped to 0.1 .. 5 (the full block). */
	public static void setupBounds(float scale)
	{
		// Scale 2 gives a half width of 0.1875, so the bounds are 0.3125 to 0.6875.
		float half = BASE_HALF_WIDTH * Math.max(0.1F, Math.min(5.0F, scale));
		minBound = 0.5F - half;
		maxBound = 0.5F + half;
	}
}
