/*
 * A crystal plant named "CMDPlant" whose crop is one CrystalMod.crystals item with damage 8.
 */
package com.telronex.CrystalMod.common.blocks;

import com.telronex.CrystalMod.CrystalMod;

import net.minecraft.item.ItemStack;

public class DarkPlant extends CrystalPlant
{
	public DarkPlant()
	{
		super("CMDPlant");
	}
	@Override
	public ItemStack getCrop()
	{
		return new ItemStack(CrystalMod.crystals, 1, 8);
	}
}
