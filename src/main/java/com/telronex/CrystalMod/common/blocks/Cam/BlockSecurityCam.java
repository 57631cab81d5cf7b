/*
 * Holds no camera logic of its own. Right clicks go to the TileEntitySecCam at the position with a
 * false final flag, and removal lets that tile clean up before the tile entity goes away. The
 * block is not opaque, so the faces of neighbouring blocks still render against it.
 */
package com.telronex.CrystalMod.common.blocks.Cam;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Security camera. Clicks go to TileEntitySecCam.activate; breaking lets the tile remove its
 * camera entity.
 */
public class BlockSecurityCam extends BlockContainer
{
	public BlockSecurityCam()
	{
		super(Material.field_151573_f);
		this.func_149658_d("crystalmod:securityCam");
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile instanceof TileEntitySecCam)
		{
			// The tile's result decides whether the click is consumed. With no camera tile
			// present, the click is left unhandled.
			return ((TileEntitySecCam) tile).activate(world, x, y, z, player, side, hitX, hitY, hitZ, false);
		}
		return false;
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile instanceof TileEntitySecCam)
		{
			((TileEntitySecCam) tile).breakBlock();
		}
		// The tile's breakBlock runs before the superclass call, which removes the tile entity;
		// afterwards the tile could no longer be reached.
		super.func_149749_a(world, x, y, z, block, meta);
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntitySecCam();
	}
}
