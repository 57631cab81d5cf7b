/*
 * Plain block set up with the name CMMachineFrame, a value of 2.0F, the CrystalMod.CrystalBlocks
 * group and the texture crystalmod:machineFrame; it has no tile or metadata handling.
 */
package com.telronex.CrystalMod.common.blocks;

import com.telronex.CrystalMod.CrystalMod;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * Plain machine casing used in machine recipes.
 */
public class MachineFrame extends Block
{
	public MachineFrame()
	{
		super(Material.field_151573_f);
		this.func_149663_c("CMMachineFrame");
		this.func_149711_c(2.0F);
		this.func_149647_a(CrystalMod.CrystalBlocks);
		this.func_149658_d("crystalmod:machineFrame");
	}

	@Override
	public boolean func_149662_c()
	{
		// Fixed at false for this block, as in BlockLaser.
		return false;
	}
}
