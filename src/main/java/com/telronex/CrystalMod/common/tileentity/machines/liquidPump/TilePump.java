/*
 * Pumps fluid from the world into a tank and pushes it out. Each server tick advances a cooldown,
 * and every DELAY ticks pump is called on the block below. It then offers up to OUTPUT_RATE mB to
 * each fluid handler on the five other sides. The tank holds 8 buckets, is saved under Tank, takes
 * nothing through fill, and drains from any side.
 */
package com.telronex.CrystalMod.common.tileentity.machines.liquidPump;

import com.telronex.CrystalMod.common.tileentity.TileMod;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

/**
 * Every DELAY ticks it takes the fluid source block below it into its tank, and every tick it
 * hands what it holds to the fluid handlers beside and above it.
 */
public class TilePump extends TileMod implements IFluidHandler {

	public static final int DELAY = 20;
	public static final int OUTPUT_RATE = 100;

	/**
	 * 8 × 1000 = 8000 mB.
	 */
	public FluidTank tank = new FluidTank(8 * FluidContainerRegistry.BUCKET_VOLUME);
	private int cooldown;

	@Override
	public void func_145845_h() {
		if (field_145850_b == null || field_145850_b.field_72995_K) return;
		if (++cooldown >= DELAY) {
			cooldown = 0;
			pump(field_145851_c, field_145848_d - 1, field_145849_e);
		}
		for (ForgeDirection dir : ForgeDirection.VALID_DIRECTIONS) {
			// Down is skipped as the pumped side, and an empty tank skips every side.
			if (dir == ForgeDirection.DOWN || tank.getFluidAmount() <= 0) continue;
			TileEntity tile = field_145850_b.func_147438_o(field_145851_c + dir.offsetX, field_145848_d + dir.offsetY, field_145849_e + dir.offsetZ);
			if (tile instanceof IFluidHandler) {
				// A simulated drain builds the offer, then only the amount the neighbour took is
				// drained, so a partial fill loses nothing.
				FluidStack offer = tank.drain(OUTPUT_RATE, false);
				int filled = ((IFluidHandler) tile).fill(dir.getOpposite(), offer, true);
				if (filled > 0) tank.drain(filled, true);
			}
		}
	}

	private void pump(int x, int y, int z) {
		Block block = field_145850_b.func_147439_a(x, y, z);
		Fluid fluid = FluidRegistry.lookupFluidForBlock(block);
		// Only a fluid block with metadata 0, a source, is taken.
		if (fluid == null || field_145850_b.func_72805_g(x, y, z) != 0) return;
		FluidStack source = new FluidStack(fluid, FluidContainerRegistry.BUCKET_VOLUME);
		// A bucket is taken only if all 1000 mB fit, and then the block is removed. At 7500 mB the
		// pump waits until output brings the tank to 7000.
		if (tank.fill(source, false) == source.amount) {
			tank.fill(source, true);
			field_145850_b.func_147468_f(x, y, z);
			func_70296_d();
		}
	}

	@Override
	public void writeCustomNBT(NBTTagCompound nbt) {
		super.writeCustomNBT(nbt);
		nbt.func_74782_a("Tank", tank.writeToNBT(new NBTTagCompound()));
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt) {
		super.readCustomNBT(nbt);
		// Cleared first so the tank holds only what the tag holds, even when it was saved empty.
		tank.setFluid(null);
		tank.readFromNBT(nbt.func_74775_l("Tank"));
	}

	@Override
	public int fill(ForgeDirection from, FluidStack resource, boolean doFill) {
		return 0;
	}

	@Override
	public FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain) {
		return resource != null && resource.isFluidEqual(tank.getFluid()) ? tank.drain(resource.amount, doDrain) : null;
	}

	@Override
	public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain) {
		return tank.drain(maxDrain, doDrain);
	}

	@Override
	public boolean canFill(ForgeDirection from, Fluid fluid) {
		return false;
	}

	@Override
	public boolean canDrain(ForgeDirection from, Fluid fluid) {
		return true;
	}

	@Override
	public FluidTankInfo[] getTankInfo(ForgeDirection from) {
		return new FluidTankInfo[] { tank.getInfo() };
	}
}
