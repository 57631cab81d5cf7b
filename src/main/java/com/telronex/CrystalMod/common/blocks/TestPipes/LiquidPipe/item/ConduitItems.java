/*
 * Item for conduit crafting parts, where the damage value picks an entry of PARTS by its index.
 * The constructor turns on subtypes, and the creative list offers one stack for each entry.
 */
package com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.item;

import java.util.List;

import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.ItemConduitBase;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Conduit crafting parts; the damage picks the part.
 */
public class ConduitItems extends ItemConduitBase
{
	public static final String[] PARTS = { "conduitBinder" };

	public static ConduitItems create()
	{
		return register(new ConduitItems(), "CMconduitItems");
	}

	protected ConduitItems()
	{
		super("CMconduitItems");
		this.func_77627_a(true);
	}

	@Override
	public String func_77667_c(ItemStack stack)
	{
		// The modulo keeps an index in range for damage values past the end. With the single
		// entry, damage 0 and damage 3 both give index 0, so both name the stack conduitBinder.
		return "item.crystalmod." + PARTS[stack.func_77960_j() % PARTS.length];
	}

	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list)
	{
		// Damage runs 0 to PARTS.length - 1, which is one stack for each named part.
		for (int i = 0; i < PARTS.length; i++)
		{
			list.add(new ItemStack(item, 1, i));
		}
	}
}
