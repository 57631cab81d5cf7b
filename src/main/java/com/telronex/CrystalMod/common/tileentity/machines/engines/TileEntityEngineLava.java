/*
 * Adds a 4000 mB fuel tank to the base engine. Each server tick it first empties a single filled
 * fuel container from the slot into the tank, then runs the base tick, whose fuel step draws
 * BURN_AMOUNT mB. Fuel values sit in a static map keyed by fluid name and filled by registerFuel;
 * they decide what the slot, fill and canFill accept. Fluid enters from any side and is never
 * drained out.
 */
package com.telronex.CrystalMod.common.tileentity.machines.engines;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

/**
 * Burns registered fuel fluids from its tank. A fuel's value is the CU one bucket (1000 mB) gives;
 * fuel is taken 100 mB at a time. Filled containers put in the slot are emptied into the tank.
 */
public class TileEntityEngineLava extends TileEntityEngineBase implements IFluidHandler {

	/**
	 * Shared by all lava engines; a fluid registered twice keeps its last value.
	 */
	private static final Map<String, Integer> fuels = new HashMap<String, Integer>();
	public static final int BURN_AMOUNT = 100;

	public FluidTank tank = new FluidTank(4000);

	public TileEntityEngineLava() {
	}

	public TileEntityEngineLava(int multiplier) {
		super(multiplier);
	}

	public static void registerFuel(Fluid fluid, int valuePerBucket) {
		fuels.put(fluid.getName(), valuePerBucket);
	}

	public static int getFuelValue(Fluid fluid) {
		// Null and unregistered fluids give 0, which every check treats as not fuel.
		Integer value = fluid == null ? null : fuels.get(fluid.getName());
		return value == null ? 0 : value;
	}

	@Override
	public boolean isFuel(ItemStack stack) {
		FluidStack fluid = stack == null ? null : FluidContainerRegistry.getFluidForFilledItem(stack);
		return fluid != null && getFuelValue(fluid.getFluid()) > 0;
	}

	@Override
	public void func_145845_h() {
		// Only a stack of one is emptied, since the drained container replaces the whole slot.
		if (field_145850_b != null && !field_145850_b.field_72995_K && isFuel(inventory[0]) && inventory[0].field_77994_a == 1) {
			FluidStack fluid = FluidContainerRegistry.getFluidForFilledItem(inventory[0]);
			// Filled only if the whole content fits, e.g. a 1000 mB container waits until the tank
			// holds 3000 mB or less.
			if (tank.fill(fluid, false) == fluid.amount) {
				tank.fill(fluid, true);
				inventory[0] = FluidContainerRegistry.drainFluidContainer(inventory[0]);
				func_70296_d();
			}
		}
		super.func_145845_h();
	}

	@Override
	protected int consumeFuel() {
		FluidStack fluid = tank.getFluid();
		// Under 100 mB in the tank gives no burn time.
		if (fluid == null || fluid.amount < BURN_AMOUNT) return 0;
		int value = getFuelValue(fluid.getFluid());
		if (value <= 0) return 0;
		tank.drain(BURN_AMOUNT, true);
		// Ticks = value × 100 / 1000 / 10. For example, 20000 per bucket gives 200 ticks, which at
		// 10 CU a tick is 2000 CU, a tenth of the bucket's value.
		return value * BURN_AMOUNT / 1000 / CU_PER_TICK;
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
		// Only registered fuels are accepted, from any side.
		return canFill(from, resource == null ? null : resource.getFluid()) ? tank.fill(resource, doFill) : 0;
	}

	@Override
	public FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain) {
		return null;
	}

	@Override
	public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain) {
		return null;
	}

	@Override
	public boolean canFill(ForgeDirection from, Fluid fluid) {
		return getFuelValue(fluid) > 0;
	}

	@Override
	public boolean canDrain(ForgeDirection from, Fluid fluid) {
		return false;
	}

	@Override
	public FluidTankInfo[] getTankInfo(ForgeDirection from) {
		return new FluidTankInfo[] { tank.getInfo() };
	}
}
