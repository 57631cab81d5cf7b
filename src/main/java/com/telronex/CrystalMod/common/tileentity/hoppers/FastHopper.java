/*
 * A block that creates a TileFastHopper. Right-clicking without sneaking opens GUI id 2 on the
 * server. A sneaking player's click is not handled here. When the block is removed, the tile's
 * slots are spilled through SidewaysHopper.dropInventory before the super call.
 */
package com.telronex.CrystalMod.common.tileentity.hoppers;

import com.telronex.CrystalMod.CrystalMod;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Hopper that moves an item every tick, always downwards.
 */
public class FastHopper extends BlockContainer {

	public FastHopper() {
		super(Material.field_151573_f);
		func_149711_c(3.0F);
		func_149752_b(8.0F);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileFastHopper();
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// Returning false while sneaking leaves the click unhandled by this block.
		if (player.func_70093_af()) return false;
		if (!world.field_72995_K) {
			// Opens the same GUI id, 2, as SidewaysHopper.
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
		SidewaysHopper.dropInventory(world, x, y, z);
		super.func_149749_a(world, x, y, z, block, meta);
	}
}
