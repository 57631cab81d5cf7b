/*
 * Defines the storage bus block. At placement it stores the opposite of the clicked side as
 * metadata, and when the block is added it copies that direction into the TileStorBus's rot.
 */
package com.telronex.CrystalMod.common.tileentity.Storage.Cables.StorBus;

import com.telronex.CrystalMod.common.tileentity.Storage.BlockStorageBase;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * The storage bus block. It faces the block it was placed against.
 */
public class BlockStorBus extends BlockStorageBase {

	public BlockStorBus() {
		super(Material.field_151592_s);
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta) {
		// ForgeDirection.OPPOSITES flips the side. Clicking the top of a block (side 1, UP) gives
		// meta 0, DOWN, which points back into the clicked block.
		return ForgeDirection.OPPOSITES[side];
	}

	@Override
	public void func_149726_b(World world, int x, int y, int z) {
		super.func_149726_b(world, x, y, z);
		// Turns the metadata chosen at placement into the tile's rot. This only happens if the
		// tile here is a TileStorBus.
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile instanceof TileStorBus) {
			((TileStorBus) tile).rot = ForgeDirection.getOrientation(world.func_72805_g(x, y, z));
		}
	}

	@Override
	public TileEntity getTileEntity(int meta) {
		return new TileStorBus();
	}
}
