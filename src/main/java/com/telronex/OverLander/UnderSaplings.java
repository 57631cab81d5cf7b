/*
 * Sets up a plant block with bounds inset 0.1 on each side and 0.8 high; three overrides give it
 * no collision box and answer false twice.
 */
package com.telronex.OverLander;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * The underworld's sapling: a small plant that can be walked through.
 */
public class UnderSaplings extends Block
{
	public UnderSaplings()
	{
		super(Material.field_151585_k);
		this.func_149672_a(Block.field_149779_h);
		this.func_149676_a(0.1F, 0.0F, 0.1F, 0.9F, 0.8F, 0.9F);
		this.func_149647_a(OLander.UnderWorld);
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		// Null here means entities pass through the block at any position.
		return null;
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
