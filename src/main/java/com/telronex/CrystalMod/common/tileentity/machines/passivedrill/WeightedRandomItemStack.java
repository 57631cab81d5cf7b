package com.telronex.CrystalMod.common.tileentity.machines.passivedrill;

import net.minecraft.item.ItemStack;
import net.minecraft.util.WeightedRandom;

/**
 * An item stack with a weight, for WeightedRandom picks.
 */
public class WeightedRandomItemStack extends WeightedRandom.Item {

	private final ItemStack stack;

	public WeightedRandomItemStack(ItemStack stack, int weight) {
		super(weight);
		this.stack = stack;
	}

	public ItemStack getStack() {
		// Returns a copy, so callers can change or place it without altering the stored stack.
		return stack.func_77946_l();
	}
}
