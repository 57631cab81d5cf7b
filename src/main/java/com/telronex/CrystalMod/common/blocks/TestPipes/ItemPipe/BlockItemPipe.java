package com.telronex.CrystalMod.common.blocks.TestPipes.ItemPipe;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * Item pipe block, a thin non-solid segment without a tile entity.
 * Plain stand-in, written to let the start run: it holds no conduit logic and places or moves
 * nothing.
 */
public class BlockItemPipe extends Block
{
	public BlockItemPipe()
	{
		super(Material.field_151592_s);
		this.func_149711_c(0.5F);
		// Same centred core as the test pipe: 0.3125 to 0.6875, 0.375 wide.
		this.func_149676_a(0.3125F, 0.3125F, 0.3125F, 0.6875F, 0.6875F, 0.6875F);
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
