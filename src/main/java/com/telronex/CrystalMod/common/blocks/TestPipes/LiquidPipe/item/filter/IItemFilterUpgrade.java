package com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.item.filter;

import net.minecraft.item.ItemStack;

/**
 * An item that acts as a filter; its stack holds the filter's settings.
 */
public interface IItemFilterUpgrade
{
	/**
	 * FilterRegister calls this only with non-null stacks of this item.
	 */
	public IItemFilter createFilterFromStack(ItemStack stack);
}
