/*
 * Defines the pump block, with hardness 3 and a place in the mod's creative tab, creating a
 * TilePump for every metadata.
 */
package com.telronex.CrystalMod.common.tileentity.machines.liquidPump;

import com.telronex.CrystalMod.CrystalMod;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Pump block.
 */
public class BlockPump extends BlockContainer {

	public BlockPump() {
		super(Material.field_151573_f);
		func_149663_c("CMPump");
		func_149711_c(3.0F);
		func_149647_a(CrystalMod.CrystalBlocks);
		func_149658_d("iron_block");
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TilePump();
	}
}
