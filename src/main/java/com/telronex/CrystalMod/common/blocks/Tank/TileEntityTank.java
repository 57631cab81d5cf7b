/*
 * Tile entity holding one FluidTank of 16000 mB, which is 16 buckets, exposed through
 * IFluidHandler the same way from every direction. Fill and drain pass through to the tank and
 * mark the tile dirty only when fluid actually moved. The tank is saved under the Tank tag.
 */
package com.telronex.CrystalMod.common.blocks.Tank;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

/**
 * Fluid tank holding up to 16 buckets of one fluid, saved with the tile.
 */
public class TileEntityTank extends TileEntity implements IFluidHandler
{
	public FluidTank tank = new FluidTank(16000);

	@Override
	public int fill(ForgeDirection from, FluidStack resource, boolean doFill)
	{
		int filled = tank.fill(resource, doFill);
		if (doFill && filled > 0)
		{
			this.func_70296_d();
		}
		return filled;
	}

	@Override
	public FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain)
	{
		// A drain for a specific fluid is refused unless it matches the stored fluid; a match is
		// then handled as a drain by amount.
		if (resource == null || !resource.isFluidEqual(tank.getFluid()))
		{
			return null;
		}
		return drain(from, resource.amount, doDrain);
	}

	@Override
	public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain)
	{
		FluidStack drained = tank.drain(maxDrain, doDrain);
		if (doDrain && drained != null)
		{
			this.func_70296_d();
		}
		return drained;
	}

	@Override
	public boolean canFill(ForgeDirection from, Fluid fluid)
	{
		// An empty tank accepts any fluid; otherwise only the fluid it already holds.
		return tank.getFluid() == null || tank.getFluid().getFluid() == fluid;
	}

	@Override
	public boolean canDrain(ForgeDirection from, Fluid fluid)
	{
		return tank.getFluid() != null && (fluid == null || tank.getFluid().getFluid() == fluid);
	}

	@Override
	public FluidTankInfo[] getTankInfo(ForgeDirection from)
	{
		return new FluidTankInfo[] { tank.getInfo() };
	}

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		tank.readFromNBT(tag.func_74775_l("Tank"));
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		tag.func_74782_a("Tank", tank.writeToNBT(new NBTTagCompound()));
	}
}
