/*
 * Handles an activator block that holds one item and uses it on the block it faces. Placing stores
 * a facing, 0-5, in metadata. Clicks put the held item in or take it out. Neighbour changes pass
 * the redstone state to the tile, and breaking the block drops the item. All changes to the item
 * are made on the server.
 */
package com.telronex.CrystalMod.common.tileentity.machines.activator;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.BlockPistonBase;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Faces the way it was placed (metadata). Right-clicking it with an item puts the item in, an
 * empty hand takes it out; a redstone signal makes it use the item on the block it faces.
 */
public class BlockRightClick extends BlockContainer {

	public BlockRightClick() {
		super(Material.field_151576_e);
		func_149711_c(3.5F);
		// Stone material with hardness 3.5, showing the vertical dispenser-front texture.
		func_149658_d("dispenser_front_vertical");
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileRightClick();
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase living, ItemStack stack) {
		// Picks the facing from the placer's position and look, as pistons do; flag 2 sends the
		// new metadata to clients.
		world.func_72921_c(x, y, z, BlockPistonBase.func_150071_a(world, x, y, z, living), 2);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		TileEntity tile = world.func_147438_o(x, y, z);
		// The client does nothing, but still returns true so the click is used up on both sides.
		if (world.field_72995_K || !(tile instanceof TileRightClick)) return true;
		TileRightClick clicker = (TileRightClick) tile;
		ItemStack held = player.func_71045_bC();
		// The item moves in only when the slot is empty, and out only when the hand is empty; with
		// both full nothing changes.
		if (held != null && clicker.func_70301_a(0) == null) {
			clicker.func_70299_a(0, held);
			// The same stack object now sits in the tile, so the player's selected hotbar slot is
			// cleared instead of left pointing at it.
			player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
		} else if (held == null && clicker.func_70301_a(0) != null) {
			player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, clicker.func_70304_b(0));
			clicker.func_70296_d();
		}
		return true;
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z, Block neighbour) {
		TileEntity tile = world.func_147438_o(x, y, z);
		if (!world.field_72995_K && tile instanceof TileRightClick) {
			((TileRightClick) tile).onRedstone(world.func_72864_z(x, y, z));
		}
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile instanceof TileRightClick) {
			ItemStack stack = ((TileRightClick) tile).func_70304_b(0);
			// Drops the item at the block's centre before super removes the tile entity.
			if (stack != null) world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack));
		}
		super.func_149749_a(world, x, y, z, block, meta);
	}
}
