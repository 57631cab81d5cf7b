package com.telronex.CrystalMod.common.blocks.Dec;

import net.minecraft.block.Block;

/**
 * Shared properties of the decorative blocks.
 */
public class BlockProperties
{
	/** Step sound of every decorative block: wood. */
	public static final Block.SoundType stepSound = Block.field_149766_f;
}
