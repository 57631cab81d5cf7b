package com.telronex.CrystalMod.common.blocks.MegaTank;

import net.minecraft.world.IBlockAccess;

/**
 * What a face renderer draws into: the world access of the block being drawn.
 */
public class CustomRenderBlocks
{
	public final IBlockAccess blockAccess;

	public CustomRenderBlocks(IBlockAccess blockAccess)
	{
		this.blockAccess = blockAccess;
	}
}
