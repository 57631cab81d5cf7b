package com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe;

import net.minecraft.tileentity.TileEntity;

/**
 * Tile of the conduit bundle block.
 * Plain stand-in, written to let the start run: it holds no conduit logic and places or moves
 * nothing.
 */
public class TileConduitBundle extends TileEntity implements IConduitBundle
{
	@Override
	public TileEntity getEntity()
	{
		// The bundle is its own tile, so callers get this very object.
		return this;
	}
}
