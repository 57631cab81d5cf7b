package com.telronex.CrystalMod.common.blocks;

import com.telronex.CrystalMod.CrystalMod;

import net.minecraft.item.ItemStack;

/**
 * Crystal plant whose crop is crystals damage 5.
 */
public class BluePlant extends CrystalPlant
{
	public BluePlant()
	{
		super("CMBPlant");
	}
	@Override
	public ItemStack getCrop()
	{
		return new ItemStack(CrystalMod.crystals, 1, 5);
	}
}
