package com.telronex.CrystalMod.common.blocks;

import com.telronex.CrystalMod.CrystalMod;

import net.minecraft.item.ItemStack;

/**
 * A crystal plant named "CMGPlant" whose crop is one CrystalMod.crystals item with damage 7.
 */
public class GreenPlant extends CrystalPlant
{
	public GreenPlant()
	{
		super("CMGPlant");
	}
	@Override
	public ItemStack getCrop()
	{
		return new ItemStack(CrystalMod.crystals, 1, 7);
	}
}
