/*
 * Burns food from the slot for 200 ticks per hunger point it restores, e.g. 6 points give 1200
 * ticks, 12000 CU at multiplier 1.
 */
package com.telronex.CrystalMod.common.tileentity.machines.engines;

import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;

/**
 * Burns food: 200 ticks for each point of hunger the food restores.
 */
public class TileEntityEngineFood extends TileEntityEngineBase {

	public TileEntityEngineFood() {
	}

	public TileEntityEngineFood(int multiplier) {
		super(multiplier);
	}

	@Override
	public boolean isFuel(ItemStack stack) {
		return stack != null && stack.func_77973_b() instanceof ItemFood;
	}

	@Override
	protected int consumeFuel() {
		if (!isFuel(inventory[0])) return 0;
		// The stack's heal amount is read before useFuelItem removes the item.
		int time = ((ItemFood) inventory[0].func_77973_b()).func_150905_g(inventory[0]) * 200;
		useFuelItem();
		return time;
	}
}
