/*
 * Block of the energy storage core, backed by a TileEnergyStorageCore. Breaking it unforms the
 * structure first, so the surrounding parts turn back into redstone blocks.
 */
package com.telronex.CrystalMod.common.tileentity.machines.multiblock.energycore;

import com.telronex.CrystalMod.CrystalMod;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Right-clicking the core tries to form it.
 */
public class EnergyStorageCore extends BlockContainer {

	public EnergyStorageCore() {
		super(Material.field_151573_f);
		func_149663_c("CMEnergyStorageCore");
		func_149711_c(10.0F);
		func_149647_a(CrystalMod.CrystalBlocks);
		func_149658_d("crystalmod:energyCore");
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEnergyStorageCore();
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		TileEntity tile = world.func_147438_o(x, y, z);
		// Returns true even on the client or with no matching tile, so the click is always
		// consumed; InvisibleMultiblock forwards its parts' clicks here with the core's
		// coordinates.
		if (world.field_72995_K || !(tile instanceof TileEnergyStorageCore)) return true;
		TileEnergyStorageCore core = (TileEnergyStorageCore) tile;
		// The result is ignored; a core that is already formed returns at once.
		core.tryFormStructure();
		return true;
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
		TileEntity tile = world.func_147438_o(x, y, z);
		// Unformed before super removes the tile, while the core can still be read.
		if (tile instanceof TileEnergyStorageCore) {
			((TileEnergyStorageCore) tile).deformStructure();
		}
		super.func_149749_a(world, x, y, z, block, meta);
	}
}
