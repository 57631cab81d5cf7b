package com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.power.RF;

import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.ItemConduitBase;

/**
 * RF power conduit item.
 * Plain stand-in, written to let the start run: it holds no conduit logic and places or moves
 * nothing.
 */
public class ItemPowerConduit extends ItemConduitBase
{
	public static ItemPowerConduit create()
	{
		// Instances come only from create, which registers them; the constructor is protected.
		return register(new ItemPowerConduit(), "CMitemPowerConduit");
	}

	protected ItemPowerConduit()
	{
		super("CMitemPowerConduit");
	}
}
