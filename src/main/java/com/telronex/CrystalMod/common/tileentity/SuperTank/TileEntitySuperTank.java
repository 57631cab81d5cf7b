/*
 * Exposes the shared tank for this tile's owner and code as a Forge fluid handler. Every fill,
 * drain and info call looks the tank up again through TankFunctions.getTank. So all tiles with the
 * same pair act on one object, and changing owner or code redirects the tile at once.
 */
package com.telronex.CrystalMod.common.tileentity.SuperTank;

import com.telronex.CrystalMod.common.tileentity.TileMod;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

/**
 * A window onto the shared tank of its owner and code (see TankFunctions).
 */
public class TileEntitySuperTank extends TileMod implements IFluidHandler {

	/**
	 * Used until readCustomNBT finds saved values, so an unconfigured tile shares the key
	 * "all:000".
	 */
	public String owner = "all";
	public String code = "000";

	public FluidTankInfo getTankInfo() {
		return TankFunctions.getTank(owner, code).getInfo();
	}

	@Override
	public void writeCustomNBT(NBTTagCompound nbt) {
		super.writeCustomNBT(nbt);
		nbt.func_74778_a("owner", owner);
		nbt.func_74778_a("code", code);
		// The keys the Waila provider reads, as the tank cart writes them.
		FluidTankInfo info = getTankInfo();
		// With no fluid only "liquid" is written, so readers must treat amount and capacity as
		// absent.
		if (info.fluid != null) {
			nbt.func_74778_a("liquid", info.fluid.getFluid().getLocalizedName());
			nbt.func_74768_a("amount", info.fluid.amount);
			nbt.func_74768_a("capacity", info.capacity);
		} else {
			nbt.func_74778_a("liquid", "NONE");
		}
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt) {
		super.readCustomNBT(nbt);
		// Each key is read only when present, so a tag lacking one keeps the current value.
		if (nbt.func_74764_b("owner")) owner = nbt.func_74779_i("owner");
		if (nbt.func_74764_b("code")) code = nbt.func_74779_i("code");
	}

	@Override
	public int fill(ForgeDirection from, FluidStack resource, boolean doFill) {
		return TankFunctions.getTank(owner, code).fill(resource, doFill);
	}

	@Override
	public FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain) {
		// A null request, or one for a different fluid, drains nothing. A matching one drains up
		// to its amount.
		if (resource == null || !resource.isFluidEqual(TankFunctions.getTank(owner, code).getFluid())) return null;
		return TankFunctions.getTank(owner, code).drain(resource.amount, doDrain);
	}

	@Override
	public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain) {
		return TankFunctions.getTank(owner, code).drain(maxDrain, doDrain);
	}

	@Override
	public boolean canFill(ForgeDirection from, Fluid fluid) {
		// Any fluid from any side passes here. The tank's own fill decides whether a different
		// fluid gets in.
		return true;
	}

	@Override
	public boolean canDrain(ForgeDirection from, Fluid fluid) {
		return true;
	}

	@Override
	public FluidTankInfo[] getTankInfo(ForgeDirection from) {
		return new FluidTankInfo[] { getTankInfo() };
	}
}
