/*
 * A short stone block holding a TileGrave. On the server, right-clicking gives the stored items to
 * the clicker and then removes the block. When the block goes away by any route, func_149749_a
 * spills whatever the tile still holds at the block centre. canPlaceAt is a static test for a
 * position where a grave may go.
 */
package com.telronex.CrystalMod.common.tileentity.grave;


import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Placed where a player died, holding the player's items. Right-clicking it hands the items to
 * the clicker and removes the grave; breaking it spills them.
 */
public class BlockGrave extends BlockContainer {

	public BlockGrave() {
		super(Material.field_151576_e);
		func_149663_c("CMGrave");
		func_149711_c(2.0F);
		func_149752_b(6000.0F);
		// The box runs from 0 to 1 on x and z but only from 0 to 0.5 on y.
		func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
		func_149658_d("stone");
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileGrave();
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}

	@Override
	public Item func_149650_a(int meta, Random rand, int fortune) {
		return null;
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// On the client nothing is given or removed, but the click still counts as handled.
		if (world.field_72995_K) return true;
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile instanceof TileGrave) {
			TileGrave grave = (TileGrave) tile;
			// Items are moved first. When func_149749_a then calls dropItems, the list is already
			// empty and nothing is handed out twice.
			grave.giveItems(player);
			world.func_147468_f(x, y, z);
		}
		return true;
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile instanceof TileGrave) {
			((TileGrave) tile).dropItems();
		}
		// The items are spilled before the super call, while the tile is still looked up at this
		// position.
		super.func_149749_a(world, x, y, z, block, meta);
	}

	public static boolean canPlaceAt(World world, int x, int y, int z) {
		// Only heights strictly between 0 and 255 pass. The spot must be func_147437_c or hold a
		// block that reports itself replaceable there. For example, y = 0 is always rejected.
		return y > 0 && y < 255 && (world.func_147437_c(x, y, z) || world.func_147439_a(x, y, z).isReplaceable(world, x, y, z));
	}
}
