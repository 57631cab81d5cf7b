/*
 * Casing block of the multiblock furnace, each holding a TileMB. Placing or breaking one calls
 * TileMB.structureChanged at its position so the furnace is checked again. Breaking also drops the
 * tile's contents first.
 */
package com.telronex.CrystalMod.common.tileentity.machines.multiblock.CFurnace;

import com.telronex.CrystalMod.CrystalMod;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Casing of the multiblock furnace: a 3x3x3 cube of these around its middle, with one controller
 * among them. Right-clicking any block of a formed furnace opens the furnace.
 */
public class BlockFurnacePart extends BlockContainer {

	public BlockFurnacePart() {
		super(Material.field_151576_e);
		func_149663_c("CMFurnacePart");
		func_149711_c(3.5F);
		func_149647_a(CrystalMod.CrystalBlocks);
		func_149658_d("furnace_top");
	}

	public void init() {
		GameRegistry.registerBlock(this, "CMFurnacePart");
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		// The controller inherits this, so it gets a TileMB too.
		return new TileMB();
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		TileEntity tile = world.func_147438_o(x, y, z);
		// Sneaking, a missing tile or a tile without a controller returns false and leaves the
		// click unhandled.
		if (player.func_70093_af() || !(tile instanceof TileMB) || ((TileMB) tile).getController() == null) return false;
		// Only the server opens GUI 0; the client still returns true, so the click counts as
		// handled on both sides.
		if (!world.field_72995_K) {
			player.openGui(CrystalMod.instance, 0, world, x, y, z);
		}
		return true;
	}

	@Override
	public void func_149726_b(World world, int x, int y, int z) {
		// structureChanged runs after super, once the new block is in the world.
		super.func_149726_b(world, x, y, z);
		TileMB.structureChanged(world, x, y, z);
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
		TileEntity tile = world.func_147438_o(x, y, z);
		// Contents are dropped before super removes the tile entity, while it can still be read.
		if (tile instanceof TileMB) {
			((TileMB) tile).dropContents();
		}
		super.func_149749_a(world, x, y, z, block, meta);
		// Called after removal, so the check sees the block already gone.
		TileMB.structureChanged(world, x, y, z);
	}
}
