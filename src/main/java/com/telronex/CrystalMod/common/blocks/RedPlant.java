package com.telronex.CrystalMod.common.blocks;

import com.telronex.CrystalMod.CrystalMod;

import net.minecraft.item.ItemStack;

/**
 * Crystal plant whose crop is crystals damage 6.
 */
public class RedPlant extends CrystalPlant
{
	public RedPlant()
	{
		super("CMRPlant");
	}
	@Override
	public ItemStack getCrop()
	{
		// A new stack on each call, so callers may change it freely.
		return new ItemStack(CrystalMod.crystals, 1, 6);
	}
}
