/*
 * A right click without sneaking opens GUI id 1 on the mod instance and consumes the click. Each
 * bench block gets its own new TileCrystalBench, which that screen works on.
 */
package com.telronex.CrystalMod.common.blocks;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.tileentity.TileCrystalBench;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Crystal workbench: right-click opens the bench screen (GUI id 1) of its TileCrystalBench.
 */
public class CrystalBench extends BlockContainer
{
	public CrystalBench()
	{
		super(Material.field_151592_s);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		// A sneaking click returns false, so the held item is used instead, for example to place a
		// block against the bench.
		if (!player.func_70093_af())
		{
			player.openGui(CrystalMod.instance, 1, world, x, y, z);
			return true;
		}
		return false;
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileCrystalBench();
	}
}
