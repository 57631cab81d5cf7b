/*
 * Stairs block built on a given base block and int, which also answers the info book lookup.
 */
package com.telronex.CrystalMod.common.blocks;

import com.telronex.CrystalMod.common.items.InfoBook.IInfoBookProvider;
import com.telronex.CrystalMod.common.items.InfoBook.InfoBookMapping;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStairs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class RStairs extends BlockStairs implements IInfoBookProvider
{
	public RStairs(Block par2Block, int par3)
	{
		super(par2Block, par3);
    }

	@Override
	public InfoBookMapping.EntryData getEntry(World world, int x, int y, int z,
			EntityPlayer player, ItemStack book) {
		// Returns null for every position, player and book, so no entry is given.
		return null;
	}
}
