/*
 * Block of an energy pylon, backed by a TileEnergyPylon that reads this block's metadata to pick
 * its mode. Right-clicking on the server flips that metadata.
 */
package com.telronex.CrystalMod.common.tileentity.machines.multiblock.energycore;

import com.telronex.CrystalMod.CrystalMod;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Pylon of an energy core. Right-clicking switches it between input (metadata 0) and output (1).
 */
public class EnergyPylon extends BlockContainer {

	public EnergyPylon() {
		super(Material.field_151573_f);
		func_149663_c("CMEnergyPylon");
		func_149711_c(5.0F);
		func_149647_a(CrystalMod.CrystalBlocks);
		func_149658_d("crystalmod:energyPylon");
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEnergyPylon();
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// The client returns true without changing anything; only the server changes the block.
		if (world.field_72995_K) return true;
		// Any metadata other than 1 becomes 1, and 1 becomes 0, so an unexpected value settles
		// into the 0/1 cycle.
		int meta = world.func_72805_g(x, y, z) == 1 ? 0 : 1;
		// Flag 3 notifies neighbours and sends the change to clients.
		world.func_72921_c(x, y, z, meta, 3);
		return true;
	}
}
