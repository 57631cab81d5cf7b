/*
 * Gives every monitor block a new TileEntitySecMon and hands right clicks to it. A missing tile or
 * one of another kind leaves the click unhandled. The block is glass material and not opaque.
 */
package com.telronex.CrystalMod.common.blocks.Cam;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Security monitor. Clicks go to TileEntitySecMon.activate, which binds a security card's camera
 * or views through the bound camera.
 */
public class BlockSecurityMon extends BlockContainer
{
	public BlockSecurityMon()
	{
		super(Material.field_151592_s);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile instanceof TileEntitySecMon)
		{
			// The tile's own return value decides whether the click counts as handled.
			return ((TileEntitySecMon) tile).activate(world, x, y, z, player, side, hitX, hitY, hitZ);
		}
		return false;
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntitySecMon();
	}
}
