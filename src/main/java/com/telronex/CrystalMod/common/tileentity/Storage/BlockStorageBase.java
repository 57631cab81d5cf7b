package com.telronex.CrystalMod.common.tileentity.Storage;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import java.util.Random;

/**
 * Block of a storage network device. Placing it tells the device it was added, breaking it tells
 * the device it was removed and drops what the device gives back (the block itself drops nothing
 * on its own).
 */
public abstract class BlockStorageBase extends BlockContainer {

	public BlockStorageBase(Material material) {
		super(material);
	}

	public abstract TileEntity getTileEntity(int meta);

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return getTileEntity(meta);
	}

	@Override
	public void func_149726_b(World world, int x, int y, int z) {
		super.func_149726_b(world, x, y, z);
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile instanceof IStorage) {
			((IStorage) tile).onBlockAdded();
		}
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
		// The tile is read before super.breakBlock, which removes it.
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile instanceof IStorage) {
			IStorage device = (IStorage) tile;
			device.onBlockRemoved();
			// Drops spawn only on the server, while onBlockRemoved runs on both sides.
			if (!world.field_72995_K) {
				for (ItemStack stack : device.getDrops()) {
					this.func_149642_a(world, x, y, z, stack);
				}
			}
		}
		super.func_149749_a(world, x, y, z, block, meta);
	}

	@Override
	public int func_149745_a(Random random) {
		// The block drops nothing itself; only the device's getDrops list is dropped.
		return 0;
	}
}
