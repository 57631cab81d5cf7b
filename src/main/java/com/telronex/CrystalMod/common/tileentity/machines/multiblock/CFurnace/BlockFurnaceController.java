package com.telronex.CrystalMod.common.tileentity.machines.multiblock.CFurnace;

import cpw.mods.fml.common.registry.GameRegistry;

/**
 * The controller of the multiblock furnace; it holds the furnace's slots.
 */
public class BlockFurnaceController extends BlockFurnacePart {

	public BlockFurnaceController() {
		func_149663_c("CMFurnaceController");
		func_149658_d("furnace_front_on");
	}

	@Override
	public void init() {
		GameRegistry.registerBlock(this, "CMFurnaceController");
		// Both furnace blocks create TileMB, and it is registered only here.
		GameRegistry.registerTileEntity(TileMB.class, "crystalmod.TileMB");
	}
}
