package com.telronex.CrystalMod.common.blocks.Dec;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Mallet: using it on a decorative block takes its cover off and drops it.
 */
public class ItemDecHammer extends Item
{
	public ItemDecHammer()
	{
		this.func_77625_d(1);
		this.func_111206_d("crystalmod:decHammer");
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		// This runs on client and server alike, and the use succeeds exactly when dropCover
		// returns true.
		return BlockDecBlock.dropCover(world, x, y, z);
	}
}
