package com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.item.filter;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/**
 * Decides which items pass a filter.
 */
public interface IItemFilter
{
	/** Whether the item passes; inv is the inventory the item comes from, or null. */
	public boolean doesItemPassFilter(IInventory inv, ItemStack item);
}
