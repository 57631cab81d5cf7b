/*
 * Container block whose func_149915_a returns a new TileLaser on each call. Its constructor sets
 * the name CMTileLaser, the CrystalMod.CrystalBlocks group and a value of 2.0F.
 */
package com.telronex.CrystalMod.common.blocks.Laser;

import com.telronex.CrystalMod.CrystalMod;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Laser block; it holds a TileLaser.
 */
public class BlockLaser extends BlockContainer
{
	public BlockLaser()
	{
		super(Material.field_151573_f);
		this.func_149663_c("CMTileLaser");
		this.func_149647_a(CrystalMod.CrystalBlocks);
		this.func_149711_c(2.0F);
	}

	@Override
	public boolean func_149662_c()
	{
		// Returns false for every block of this type.
		return false;
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileLaser();
	}
}
