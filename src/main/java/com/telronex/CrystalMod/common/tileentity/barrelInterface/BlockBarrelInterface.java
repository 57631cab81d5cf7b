/*
 * Wooden block that creates a TileBarrelInterface. When the block is removed, whatever sits in the
 * input slot is spawned at the block's centre before the parent removal runs. The output slot is
 * not dropped, since taking from it would take from the barrel.
 */
package com.telronex.CrystalMod.common.tileentity.barrelInterface;

import com.telronex.CrystalMod.CrystalMod;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Placed next to a barrel, it opens the barrel to pipes and hoppers.
 */
public class BlockBarrelInterface extends BlockContainer {

	public BlockBarrelInterface() {
		super(Material.field_151575_d);
		func_149663_c("CMBarrelInterface");
		func_149711_c(2.0F);
		func_149647_a(CrystalMod.CrystalBarrel);
		func_149658_d("planks_oak");
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileBarrelInterface();
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile instanceof TileBarrelInterface) {
			// Taking 64 through func_70298_a empties INPUT whenever it holds 64 items or fewer.
			ItemStack input = ((TileBarrelInterface) tile).func_70298_a(TileBarrelInterface.INPUT, 64);
			if (input != null) world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, input));
		}
		super.func_149749_a(world, x, y, z, block, meta);
	}
}
