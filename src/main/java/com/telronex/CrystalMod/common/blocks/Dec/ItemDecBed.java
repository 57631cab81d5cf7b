/*
 * Item that puts a CrystalMod.DecBed block into the empty cell next to the clicked face. The world
 * is changed only where field_72995_K is false, and one item is used up unless the player's
 * field_75098_d flag is set.
 */
package com.telronex.CrystalMod.common.blocks.Dec;

import com.telronex.CrystalMod.CrystalMod;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Places a decorative bed on the clicked side.
 */
public class ItemDecBed extends Item
{
	public ItemDecBed()
	{
		this.func_77625_d(1);
		this.func_111206_d("crystalmod:decBed");
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		ForgeDirection dir = ForgeDirection.getOrientation(side);
		// The target cell is the clicked block moved one step along the side's direction, so
		// clicking the top face of a block at y 64 places the bed at y 65.
		int px = x + dir.offsetX, py = y + dir.offsetY, pz = z + dir.offsetZ;
		if (!world.func_147437_c(px, py, pz))
		{
			return false;
		}
		if (!world.field_72995_K)
		{
			world.func_147449_b(px, py, pz, CrystalMod.DecBed);
			if (!player.field_71075_bZ.field_75098_d)
			{
				--stack.field_77994_a;
			}
		}
		return true;
	}
}
