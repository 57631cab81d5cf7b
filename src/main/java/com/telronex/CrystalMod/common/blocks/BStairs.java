/*
 * Stair block built from a base block and an int passed straight to BlockStairs; it takes part in
 * the info-book lookup but returns null for every position, so it supplies no entry.
 */
package com.telronex.CrystalMod.common.blocks;

import com.telronex.CrystalMod.common.items.InfoBook.IInfoBookProvider;
import com.telronex.CrystalMod.common.items.InfoBook.InfoBookMapping;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStairs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class BStairs extends BlockStairs implements IInfoBookProvider {

	public BStairs(Block par2Block, int par3) {
		super(par2Block, par3);
	}

	@Override
	public InfoBookMapping.EntryData getEntry(World world, int x, int y, int z,
			EntityPlayer player, ItemStack book) {
		return null;
	}

}
