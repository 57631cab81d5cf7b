package com.telronex.CrystalMod.common.blocks.MegaTank;

import com.telronex.CrystalMod.common.blocks.Tank.TileEntityTank;

import net.minecraftforge.fluids.FluidTank;

/**
 * Large fluid tank: 256 buckets of one fluid.
 */
public class TileMegaTank extends TileEntityTank
{
	public TileMegaTank()
	{
		// 256000 millibuckets is 256 buckets of 1000 each.
		this.tank = new FluidTank(256000);
	}
}
