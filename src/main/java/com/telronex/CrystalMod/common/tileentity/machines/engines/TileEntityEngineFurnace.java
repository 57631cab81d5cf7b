/*
 * Burns any item with a furnace burn time, for that many ticks; 1600 ticks give 16000 CU at
 * multiplier 1.
 */
package com.telronex.CrystalMod.common.tileentity.machines.engines;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityFurnace;

/**
 * Burns anything a furnace burns, for as long as a furnace would.
 */
public class TileEntityEngineFurnace extends TileEntityEngineBase {

	public TileEntityEngineFurnace() {
	}

	public TileEntityEngineFurnace(int multiplier) {
		super(multiplier);
	}

	@Override
	public boolean isFuel(ItemStack stack) {
		return stack != null && TileEntityFurnace.func_145952_a(stack) > 0;
	}

	@Override
	protected int consumeFuel() {
		if (!isFuel(inventory[0])) return 0;
		// The burn time is read before useFuelItem removes the item.
		int time = TileEntityFurnace.func_145952_a(inventory[0]);
		useFuelItem();
		return time;
	}
}
