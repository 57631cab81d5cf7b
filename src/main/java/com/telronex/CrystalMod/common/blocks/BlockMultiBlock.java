package com.telronex.CrystalMod.common.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * Casing block of the crystal furnace multiblock; CrystalFurnaceTest checks for it around the
 * furnace.
 */
public class BlockMultiBlock extends Block
{
	public BlockMultiBlock()
	{
		super(Material.field_151573_f);
		this.func_149711_c(3.0F);
		this.func_149658_d("crystalmod:multiblock");
	}
}
