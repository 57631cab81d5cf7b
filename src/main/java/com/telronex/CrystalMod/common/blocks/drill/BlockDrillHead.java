package com.telronex.CrystalMod.common.blocks.drill;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * Drill head: a hard iron block used as the tip of a drill.
 */
public class BlockDrillHead extends Block
{
	/**
	 * Only the material and the texture string are set here; no tile entity is attached.
	 */
	public BlockDrillHead()
	{
		super(Material.field_151573_f);
		this.func_149658_d("crystalmod:drillHead");
	}
}
