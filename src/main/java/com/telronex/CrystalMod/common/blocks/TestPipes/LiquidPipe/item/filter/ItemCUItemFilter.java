/*
 * Filter item whose filters pass any item whose Item implements ICMEnergyContainerItem. The filter
 * stack and the inventory are never read, so every stack of this item filters alike.
 */
package com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.item.filter;

import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.ItemConduitBase;
import com.telronex.CrystalMod.api.energy.ICMEnergyContainerItem;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/**
 * Filter that passes items holding CU energy.
 */
public class ItemCUItemFilter extends ItemConduitBase implements IItemFilterUpgrade
{
	public static ItemCUItemFilter create()
	{
		return register(new ItemCUItemFilter(), "CMitemCUItemFilter");
	}

	protected ItemCUItemFilter()
	{
		super("CMitemCUItemFilter");
	}

	@Override
	public IItemFilter createFilterFromStack(final ItemStack filterStack)
	{
		return new IItemFilter()
		{
			@Override
			public boolean doesItemPassFilter(IInventory inv, ItemStack item)
			{
				// Only the item's type is tested, not its stored energy, so an empty container
				// passes as well. A null item is refused.
				return item != null && item.func_77973_b() instanceof ICMEnergyContainerItem;
			}
		};
	}
}
