package com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe;

import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.ItemConduitBase;

/**
 * Liquid conduit item.
 */
public class ItemLiquidConduit extends ItemConduitBase
{
	public static ItemLiquidConduit create()
	{
		return register(new ItemLiquidConduit(), "CMitemLiquidConduit");
	}

	protected ItemLiquidConduit()
	{
		super("CMitemLiquidConduit");
	}
}
