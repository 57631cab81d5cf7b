/*
 * A block that creates a TileSidewaysHopper. When placed, it stores an output direction in its
 * metadata, and that tile reads the direction back. Right-clicking without sneaking opens GUI id 2
 * on the server. When the block is removed, dropInventory spills its slots before the super call.
 * dropInventory is also used by FastHopper.
 */
package com.telronex.CrystalMod.common.tileentity.hoppers;

import com.telronex.CrystalMod.CrystalMod;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Facing;
import net.minecraft.world.World;

/**
 * Hopper that outputs into the block it was placed against (a horizontal side, kept as metadata).
 */
public class SidewaysHopper extends BlockContainer {

	public SidewaysHopper() {
		super(Material.field_151573_f);
		func_149711_c(3.0F);
		func_149752_b(8.0F);
	}

	@Override
	public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta) {
		// The clicked side is mapped through Facing.field_71588_a. Results 0 and 1 become 2, so
		// only results from 2 upward are kept as metadata.
		int out = Facing.field_71588_a[side];
		return out < 2 ? 2 : out;
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileSidewaysHopper();
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		if (player.func_70093_af()) return false;
		if (!world.field_72995_K) {
			player.openGui(CrystalMod.instance, 2, world, x, y, z);
		}
		return true;
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
		dropInventory(world, x, y, z);
		super.func_149749_a(world, x, y, z, block, meta);
	}

	/**
	 * Works for any IInventory tile at the position. Each slot is emptied through func_70304_b, so
	 * the tile holds nothing afterwards. Every non-null stack becomes an item entity at the block
	 * centre.
	 */
	public static void dropInventory(World world, int x, int y, int z) {
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile instanceof IInventory) {
			IInventory inv = (IInventory) tile;
			for (int i = 0; i < inv.func_70302_i_(); i++) {
				ItemStack stack = inv.func_70304_b(i);
				if (stack != null) {
					world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack));
				}
			}
		}
	}
}
