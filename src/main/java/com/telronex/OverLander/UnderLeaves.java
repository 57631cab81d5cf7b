/*
 * Configures the block entirely in its constructor with fixed values and the UnderWorld tab, then
 * overrides one query to answer false.
 */
package com.telronex.OverLander;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * The underworld's leaves: soft and see-through.
 */
public class UnderLeaves extends Block
{
	public UnderLeaves()
	{
		super(Material.field_151584_j);
		this.func_149711_c(0.2F);
		this.func_149713_g(1);
		this.func_149672_a(Block.field_149779_h);
		this.func_149647_a(OLander.UnderWorld);
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}
}
