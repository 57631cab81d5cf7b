package com.telronex.CrystalMod.common.blocks.TestPipes.Covers;

import net.minecraft.tileentity.TileEntity;

/**
 * Tile that can carry a cover on each of its six sides, indexed by ForgeDirection ordinal.
 */
public class TileEntityFacade extends TileEntity
{
	/**
	 * One slot per side, 0 to 5; a null slot has no cover.
	 */
	public ItemCover.FacadeState[] covers = new ItemCover.FacadeState[6];
}
