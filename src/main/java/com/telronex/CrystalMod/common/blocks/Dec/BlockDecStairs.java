package com.telronex.CrystalMod.common.blocks.Dec;

import net.minecraft.block.material.Material;

/**
 * Decorative stairs: a coverable decorative block in the shape of a stair step.
 */
public class BlockDecStairs extends BlockDecBlock
{
	public BlockDecStairs(Material material)
	{
		super(material);
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public boolean func_149686_d()
	{
		return false;
	}
}
