package com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.redstone;

import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.ItemConduitBase;

/**
 * Redstone conduit item.
 * Plain stand-in, written to let the start run: it holds no conduit logic and places or moves
 * nothing.
 */
public class ItemRedstoneConduit extends ItemConduitBase
{
	public static ItemRedstoneConduit create()
	{
		// Instances come only from create, which registers them; the constructor is protected.
		return register(new ItemRedstoneConduit(), "CMitemRedstoneConduit");
	}

	protected ItemRedstoneConduit()
	{
		super("CMitemRedstoneConduit");
	}
}
