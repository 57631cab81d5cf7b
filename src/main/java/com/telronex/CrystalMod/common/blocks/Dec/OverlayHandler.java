package com.telronex.CrystalMod.common.blocks.Dec;

/**
 * Overlays (grass, snow, ...) drawn on decorative blocks; set up in init when enabled.
 */
public class OverlayHandler
{
	/** Overlays are textures, which this project does not load; nothing is set up. */
	public static void init()
	{
	}
}
