/*
 * Filter item whose filters pass an item only when an entry of the stack's "Items" NBT list
 * matches it by func_77969_a. The anonymous filter holds the filter stack itself, so it reads that
 * stack's tag at every check.
 */
package com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.item.filter;

import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.ItemConduitBase;
import net.minecraft.nbt.NBTTagList;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/**
 * Filter whose tag lists items ("Items"); they pass.
 */
public class ItemBasicItemFilter extends ItemConduitBase implements IItemFilterUpgrade
{
	public static ItemBasicItemFilter create()
	{
		return register(new ItemBasicItemFilter(), "CMitemBasicItemFilter");
	}

	protected ItemBasicItemFilter()
	{
		super("CMitemBasicItemFilter");
	}

	@Override
	public IItemFilter createFilterFromStack(final ItemStack filterStack)
	{
		return new IItemFilter()
		{
			@Override
			public boolean doesItemPassFilter(IInventory inv, ItemStack item)
			{
				// A null item never passes.
				if (item == null)
				{
					return false;
				}
				boolean listed = false;
				// A filter stack without a tag lists nothing, so every item is refused.
				if (filterStack.func_77942_o())
				{
					NBTTagList items = filterStack.func_77978_p().func_150295_c("Items", 10);
					// Type 10 asks for compound entries. The loop ends at the first match.
					for (int i = 0; i < items.func_74745_c() && !listed; i++)
					{
						// An entry that loads as null counts as no match rather than an error.
						ItemStack entry = ItemStack.func_77949_a(items.func_150305_b(i));
						listed = entry != null && entry.func_77969_a(item);
					}
				}
				return listed;
			}
		};
	}
}
