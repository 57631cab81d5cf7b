package com.telronex.CrystalMod.common.blocks.Generator;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * Test generator block; it has no tile entity or screen.
 */
public class BlockTGenerator extends Block
{
	public BlockTGenerator(Material material)
	{
		super(material);
		// Hardness is 1.5; the caller chooses the material.
		this.func_149711_c(1.5F);
	}
}
