/*
 * Defines the dynamic tank block, and each placed block gets a fresh TileEntityDynamicTank. A
 * click for which the player's func_70093_af() is false opens the GUI registered as
 * GuiHandler.DynamicTankID and returns true. Any other click returns false and opens nothing.
 */
package com.telronex.CrystalMod.common.blocks.dynamicTank;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GUI.GuiHandler;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Dynamic tank block: right-click opens the screen of its TileEntityDynamicTank.
 */
public class BlockDynamicTank extends BlockContainer
{
	public BlockDynamicTank()
	{
		super(Material.field_151573_f);
		this.func_149711_c(3.0F);
		this.func_149647_a(CrystalMod.CrystalBlocks);
		this.func_149658_d("crystalmod:dynamicTank");
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		if (!player.func_70093_af())
		{
			// Passing x, y and z hands the GUI handler this block's position.
			player.openGui(CrystalMod.instance, GuiHandler.DynamicTankID, world, x, y, z);
			return true;
		}
		return false;
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityDynamicTank();
	}
}
