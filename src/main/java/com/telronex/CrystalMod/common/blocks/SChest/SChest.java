/*
 * Block of the plain storage chest, with no owner or code. Each placed block gets a fresh
 * TileEntitySChest from func_149915_a. A click without sneaking asks GuiHandler to open the chest
 * screen at the block's coordinates. On removal, SidewaysHopper.dropInventory spills the contents
 * before the parent removal runs.
 */
package com.telronex.CrystalMod.common.blocks.SChest;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GUI.GuiHandler;
import com.telronex.CrystalMod.common.tileentity.hoppers.SidewaysHopper;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Storage chest: right-click opens the screen of its TileEntitySChest; broken, it drops what it
 * holds.
 */
public class SChest extends BlockContainer
{
	public SChest(Material material)
	{
		super(material);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		if (!player.func_70093_af())
		{
			player.openGui(CrystalMod.instance, GuiHandler.SChest_GUI_ID, world, x, y, z);
			return true;
		}
		return false;
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
	{
		// The contents are dropped first, while the tile entity still exists at this position; the
		// parent call that follows removes it.
		SidewaysHopper.dropInventory(world, x, y, z);
		super.func_149749_a(world, x, y, z, block, meta);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntitySChest();
	}
}
