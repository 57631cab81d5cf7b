package com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.power.CU;

import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.ItemConduitBase;

/**
 * CU power conduit item.
 */
public class ItemCUPowerConduit extends ItemConduitBase
{
	public static ItemCUPowerConduit create()
	{
		return register(new ItemCUPowerConduit(), "CMitemCUPowerConduit");
	}

	protected ItemCUPowerConduit()
	{
		super("CMitemCUPowerConduit");
	}
}
