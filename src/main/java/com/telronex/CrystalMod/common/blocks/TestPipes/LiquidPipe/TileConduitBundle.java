package com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe;

import net.minecraft.tileentity.TileEntity;

/**
 * Tile of the conduit bundle block.
 */
public class TileConduitBundle extends TileEntity implements IConduitBundle
{
	@Override
	public TileEntity getEntity()
	{
		return this;
	}
}
