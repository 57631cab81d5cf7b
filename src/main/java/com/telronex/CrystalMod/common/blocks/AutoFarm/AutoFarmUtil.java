package com.telronex.CrystalMod.common.blocks.AutoFarm;

import net.minecraft.block.Block;
import net.minecraft.block.IGrowable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Helpers for the auto farm.
 */
public class AutoFarmUtil
{
	/**
	 * Uses one bone meal of the stack on the growable block at x, y, z. Returns true when the
	 * block could take it (and, on the server, the stack shrank by one).
	 */
	public static boolean applyBonemeal(ItemStack stack, World world, int x, int y, int z, EntityPlayer player)
	{
		Block block = world.func_147439_a(x, y, z);
		if (!(block instanceof IGrowable))
		{
			return false;
		}
		IGrowable growable = (IGrowable) block;
		// The check runs on both sides, so the client also returns true; only the server grows the
		// block and uses the item.
		if (!growable.func_149851_a(world, x, y, z, world.field_72995_K))
		{
			return false;
		}
		if (!world.field_72995_K)
		{
			if (growable.func_149852_a(world, world.field_73012_v, x, y, z))
			{
				growable.func_149853_b(world, world.field_73012_v, x, y, z);
			}
			// One item is used even when the block did not grow this time.
			--stack.field_77994_a;
		}
		return true;
	}
}
