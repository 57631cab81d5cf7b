package com.telronex.CrystalMod.common.blocks;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

/**
 * Plant grown from wither seeds; its crop is a wither skeleton skull.
 */
public class WitherPlant extends CrystalPlant
{
	public WitherPlant()
	{
		super("CMWPlant");
	}
	@Override
	public ItemStack getCrop()
	{
		// One skull per crop; damage 1 selects the skull kind.
		return new ItemStack(Items.field_151144_bL, 1, 1);
	}
	@Override
	protected Block getSoil()
	{
		return Blocks.field_150425_aM;
	}
}
