/*
 * Filter item whose filters pass any item whose Item implements IEnergyContainerItem. The filter
 * stack and the inventory are ignored.
 */
package com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.item.filter;

import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.ItemConduitBase;
import cofh.api.energy.IEnergyContainerItem;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/**
 * Filter that passes items holding RF energy.
 */
public class ItemRFItemFilter extends ItemConduitBase implements IItemFilterUpgrade
{
	public static ItemRFItemFilter create()
	{
		return register(new ItemRFItemFilter(), "CMitemRFItemFilter");
	}

	protected ItemRFItemFilter()
	{
		super("CMitemRFItemFilter");
	}

	@Override
	public IItemFilter createFilterFromStack(final ItemStack filterStack)
	{
		return new IItemFilter()
		{
			@Override
			public boolean doesItemPassFilter(IInventory inv, ItemStack item)
			{
				// Only the type is tested, so a container holding no energy still passes. A null
				// item is refused.
				return item != null && item.func_77973_b() instanceof IEnergyContainerItem;
			}
		};
	}
}
