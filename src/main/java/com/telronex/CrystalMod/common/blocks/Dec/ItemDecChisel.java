/*
 * Item that moves the design number of a TEBase tile at the clicked block on by one, wrapping at
 * DesignHandler.designCount; on any other block the use is refused.
 */
package com.telronex.CrystalMod.common.blocks.Dec;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Chisel: using it on a decorative block steps it to the next design.
 */
public class ItemDecChisel extends Item
{
	public ItemDecChisel()
	{
		this.func_77625_d(1);
		this.func_111206_d("crystalmod:decChisel");
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		if (!(tile instanceof TEBase))
		{
			return false;
		}
		if (!world.field_72995_K)
		{
			TEBase base = (TEBase) tile;
			// With 4 designs, design 3 becomes 0. A count of 0 is raised to 1, so the design
			// resets to 0 instead of dividing by zero.
			base.design = (base.design + 1) % Math.max(1, DesignHandler.designCount);
			world.func_147471_g(x, y, z);
		}
		return true;
	}
}
