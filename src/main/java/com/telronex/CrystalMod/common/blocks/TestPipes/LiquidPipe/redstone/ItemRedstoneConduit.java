package com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.redstone;

import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.ItemConduitBase;

/**
 * Redstone conduit item.
 */
public class ItemRedstoneConduit extends ItemConduitBase
{
	public static ItemRedstoneConduit create()
	{
		return register(new ItemRedstoneConduit(), "CMitemRedstoneConduit");
	}

	protected ItemRedstoneConduit()
	{
		super("CMitemRedstoneConduit");
	}
}
