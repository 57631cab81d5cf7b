package com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.item;

import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.item.filter.IItemFilter;
import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.item.filter.IItemFilterUpgrade;

import net.minecraft.item.ItemStack;

/**
 * Turns filter items into filters.
 */
public class FilterRegister
{
	public static boolean isItemFilter(ItemStack stack)
	{
		// A null stack is no filter, so getFilterForUpgrade returns null for it.
		return stack != null && stack.func_77973_b() instanceof IItemFilterUpgrade;
	}

	/** The filter the stack describes, or null when it is no filter item. */
	public static IItemFilter getFilterForUpgrade(ItemStack stack)
	{
		// The item itself builds the filter from the stack it is given.
		return isItemFilter(stack) ? ((IItemFilterUpgrade) stack.func_77973_b()).createFilterFromStack(stack) : null;
	}
}
