package com.telronex.OverLander;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * The underworld's wood; its metadata is kept in the dropped item (see ItemBlockOLogs).
 */
public class UnderLogs extends Block
{
	public UnderLogs()
	{
		super(Material.field_151575_d);
		this.func_149711_c(2.0F);
		this.func_149672_a(Block.field_149766_f);
		this.func_149647_a(OLander.UnderWorld);
	}

	@Override
	public int func_149692_a(int meta)
	{
		// Drops keep the block's metadata as damage, so each variant comes back as its own item.
		return meta;
	}
}
