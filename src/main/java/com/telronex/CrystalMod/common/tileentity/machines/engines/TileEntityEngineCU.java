package com.telronex.CrystalMod.common.tileentity.machines.engines;

import com.telronex.CrystalMod.common.tileentity.TileEntityCrystalFurnace;

import net.minecraft.item.ItemStack;

/**
 * Burns crystal fuel: whatever the crystal furnace takes as power, one tick per ten power.
 */
public class TileEntityEngineCU extends TileEntityEngineBase {

	public TileEntityEngineCU() {
	}

	public TileEntityEngineCU(int multiplier) {
		super(multiplier);
	}

	@Override
	public boolean isFuel(ItemStack stack) {
		return stack != null && TileEntityCrystalFurnace.getItemPower(stack) > 0;
	}

	@Override
	protected int consumeFuel() {
		if (!isFuel(inventory[0])) return 0;
		// Ten power makes one tick, with at least one: 1600 power gives 160 ticks. Time is read
		// before the item is used up.
		int time = Math.max(1, TileEntityCrystalFurnace.getItemPower(inventory[0]) / 10);
		useFuelItem();
		return time;
	}
}
