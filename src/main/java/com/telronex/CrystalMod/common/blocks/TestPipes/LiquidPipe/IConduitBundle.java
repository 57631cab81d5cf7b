package com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe;

import net.minecraft.tileentity.TileEntity;

/**
 * Tile of a conduit bundle block; GuiHandler opens the external connection screens on it.
 */
public interface IConduitBundle
{
	/** The tile itself. */
	public TileEntity getEntity();
}
