package com.telronex.CrystalMod.common.blocks.Dec;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

/**
 * Designs of the decorative blocks, which the chisel steps through.
 */
public class DesignHandler
{
	/** Number of designs a decorative block can take; design 0 is the plain block. */
	public static int designCount = 1;

	/** Designs are texture sets; this project loads no textures, so only the plain design exists. */
	public static void preInit(FMLPreInitializationEvent event)
	{
		// Kept at 1: the chisel computes (design + 1) % 1, so every block stays on design 0.
		designCount = 1;
	}
}
