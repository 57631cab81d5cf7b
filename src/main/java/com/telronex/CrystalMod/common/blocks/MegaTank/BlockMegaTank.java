/*
 * Subclass of BlockTank that keeps the tank behaviour but makes TileMegaTank tiles and lists a
 * single item.
 */
package com.telronex.CrystalMod.common.blocks.MegaTank;

import java.util.List;

import com.telronex.CrystalMod.common.blocks.Tank.BlockTank;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Mega tank block: fills and empties like the tank block, holding a TileMegaTank.
 */
public class BlockMegaTank extends BlockTank
{
	public BlockMegaTank()
	{
		// BlockTank's constructor runs first, so this name replaces any name set there.
		this.func_149663_c("CMMegaTank");
	}

	@Override
	public void func_149666_a(Item item, CreativeTabs tab, List list)
	{
		// Only metadata 0 is listed.
		list.add(new ItemStack(item, 1, 0));
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileMegaTank();
	}
}
