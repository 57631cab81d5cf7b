package com.telronex.CrystalMod.common.blocks;

import com.telronex.CrystalMod.CrystalMod;

import net.minecraft.block.BlockStairs;

/**
 * Crystal stairs shaped like vanilla stairs and textured from NormalBlock (see ItemRenderCStairs).
 */
public class Stairs extends BlockStairs
{
	public Stairs()
	{
		// Takes its shape and look from NormalBlock, metadata 0.
		super(CrystalMod.NormalBlock, 0);
		this.func_149663_c("CMStairs");
		this.func_149647_a(CrystalMod.CrystalBlocks);
	}
}
