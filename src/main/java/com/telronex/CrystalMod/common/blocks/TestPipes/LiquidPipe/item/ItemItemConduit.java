package com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.item;

import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.ItemConduitBase;

/**
 * Item conduit item.
 * Plain stand-in, written to let the start run: it holds no conduit logic and places or moves
 * nothing.
 */
public class ItemItemConduit extends ItemConduitBase
{
	public static ItemItemConduit create()
	{
		// Instances come only from create, which registers them; the constructor is protected.
		return register(new ItemItemConduit(), "CMitemItemConduit");
	}

	protected ItemItemConduit()
	{
		super("CMitemItemConduit");
	}
}
