package com.telronex.CrystalMod.common.blocks.Tank;

import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidStack;

/**
 * Creative tank: once it holds a fluid it never runs dry; draining hands out copies.
 */
public class TileEntityTankCreative extends TileEntityTank
{
	@Override
	public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain)
	{
		if (tank.getFluid() == null)
		{
			return null;
		}
		// The tank is never changed, so doDrain makes no difference. The amount is capped at
		// capacity: asking for 20000 gives 16000.
		return new FluidStack(tank.getFluid(), Math.min(maxDrain, tank.getCapacity()));
	}
}
