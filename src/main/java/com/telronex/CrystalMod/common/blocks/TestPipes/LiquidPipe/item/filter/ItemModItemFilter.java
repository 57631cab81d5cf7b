/*
 * Filter item whose filters pass an item when its mod id appears in the filter stack's "Mods" NBT
 * string list. The mod id is taken from the item's registry name.
 */
package com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.item.filter;

import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.ItemConduitBase;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagList;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/**
 * Filter that passes items of the mods listed in its tag ("Mods", a list of mod ids).
 */
public class ItemModItemFilter extends ItemConduitBase implements IItemFilterUpgrade
{
	public static ItemModItemFilter create()
	{
		return register(new ItemModItemFilter(), "CMitemModItemFilter");
	}

	protected ItemModItemFilter()
	{
		super("CMitemModItemFilter");
	}

	@Override
	public IItemFilter createFilterFromStack(final ItemStack filterStack)
	{
		return new IItemFilter()
		{
			@Override
			public boolean doesItemPassFilter(IInventory inv, ItemStack item)
			{
				// A filter stack without a tag lists no mods, so nothing passes.
				if (item == null || !filterStack.func_77942_o())
				{
					return false;
				}
				String name = Item.field_150901_e.func_148750_c(item.func_77973_b());
				// The mod id is the part before the first colon. For example, "examplemod:gear"
				// gives "examplemod". A name with no colon, or a null name, counts as "minecraft".
				String mod = name == null || name.indexOf(':') < 0 ? "minecraft" : name.substring(0, name.indexOf(':'));
				// Type 8 asks for string entries.
				NBTTagList mods = filterStack.func_77978_p().func_150295_c("Mods", 8);
				for (int i = 0; i < mods.func_74745_c(); i++)
				{
					// Each entry is compared whole and case-sensitively with the mod id, and the
					// first equal entry passes the item.
					if (mod.equals(mods.func_150307_f(i)))
					{
						return true;
					}
				}
				return false;
			}
		};
	}
}
