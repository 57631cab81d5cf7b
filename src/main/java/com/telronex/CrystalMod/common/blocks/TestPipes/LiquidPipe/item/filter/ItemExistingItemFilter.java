/*
 * Filter item whose filters pass an item when some slot of the given inventory holds a stack that
 * matches it by func_77969_a. The filter stack is never read.
 */
package com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.item.filter;

import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.ItemConduitBase;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/**
 * Filter that passes items already present in the inventory they are checked against.
 */
public class ItemExistingItemFilter extends ItemConduitBase implements IItemFilterUpgrade
{
	public static ItemExistingItemFilter create()
	{
		return register(new ItemExistingItemFilter(), "CMitemExistingItemFilter");
	}

	protected ItemExistingItemFilter()
	{
		super("CMitemExistingItemFilter");
	}

	@Override
	public IItemFilter createFilterFromStack(final ItemStack filterStack)
	{
		return new IItemFilter()
		{
			@Override
			public boolean doesItemPassFilter(IInventory inv, ItemStack item)
			{
				// With no inventory there is nothing to compare against, so the item is refused.
				if (inv == null || item == null)
				{
					return false;
				}
				// Slots are scanned in order. Empty ones are skipped, and the first matching slot
				// ends the scan with true.
				for (int i = 0; i < inv.func_70302_i_(); i++)
				{
					ItemStack present = inv.func_70301_a(i);
					if (present != null && present.func_77969_a(item))
					{
						return true;
					}
				}
				return false;
			}
		};
	}
}
