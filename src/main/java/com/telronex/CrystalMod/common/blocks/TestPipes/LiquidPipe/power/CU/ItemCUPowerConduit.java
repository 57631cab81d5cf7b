package com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.power.CU;

import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.ItemConduitBase;

/**
 * CU power conduit item.
 * Plain stand-in, written to let the start run: it holds no conduit logic and places or moves
 * nothing.
 */
public class ItemCUPowerConduit extends ItemConduitBase
{
	public static ItemCUPowerConduit create()
	{
		// Instances come only from create, which registers them; the constructor is protected.
		return register(new ItemCUPowerConduit(), "CMitemCUPowerConduit");
	}

	protected ItemCUPowerConduit()
	{
		super("CMitemCUPowerConduit");
	}
}
