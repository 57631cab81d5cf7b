package com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.item;

import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.ItemConduitBase;

/**
 * Item conduit item.
 */
public class ItemItemConduit extends ItemConduitBase
{
	public static ItemItemConduit create()
	{
		return register(new ItemItemConduit(), "CMitemItemConduit");
	}

	protected ItemItemConduit()
	{
		super("CMitemItemConduit");
	}
}
