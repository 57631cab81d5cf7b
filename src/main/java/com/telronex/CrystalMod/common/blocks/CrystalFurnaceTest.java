/*
 * The isActive flag is fixed per block instance and only decides whether the block gives light.
 * isMultiBlockStructure is a static test the block's own methods do not call, so opening the
 * furnace screen does not depend on the casing.
 */
package com.telronex.CrystalMod.common.blocks;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GUI.GuiHandler;
import com.telronex.CrystalMod.common.tileentity.TileEntityCrystalFurnace;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Crystal furnace. It is a multiblock when every other block of the 3x3x3 cube around it is a
 * MultiBlock casing; right-click opens the furnace screen of its TileEntityCrystalFurnace.
 */
public class CrystalFurnaceTest extends BlockContainer
{
	/**
	 * Read only in the constructor: the active variant gives light level 0.875, the other gives
	 * none.
	 */
	private final boolean isActive;

	public CrystalFurnaceTest(boolean isActive)
	{
		super(Material.field_151576_e);
		this.isActive = isActive;
		this.func_149711_c(3.5F);
		if (isActive)
		{
			this.func_149715_a(0.875F);
		}
	}

	public static boolean isMultiBlockStructure(World world, int x, int y, int z)
	{
		for (int dx = -1; dx <= 1; dx++)
		{
			for (int dy = -1; dy <= 1; dy++)
			{
				for (int dz = -1; dz <= 1; dz++)
				{
					// All 26 neighbours must be MultiBlock casing; the centre position is skipped.
					// With stone at x+1, y, z, the test returns false at the first mismatch it
					// meets.
					if ((dx != 0 || dy != 0 || dz != 0) && world.func_147439_a(x + dx, y + dy, z + dz) != CrystalMod.MultiBlock)
					{
						return false;
					}
				}
			}
		}
		return true;
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		// Sneaking leaves the click unhandled, the same rule the crystal bench uses.
		if (!player.func_70093_af())
		{
			player.openGui(CrystalMod.instance, GuiHandler.guiCFurnace, world, x, y, z);
			return true;
		}
		return false;
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityCrystalFurnace();
	}
}
