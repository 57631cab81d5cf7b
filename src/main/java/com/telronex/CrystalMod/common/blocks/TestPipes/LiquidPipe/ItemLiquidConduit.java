package com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe;

import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.ItemConduitBase;

/**
 * Liquid conduit item.
 * Plain stand-in, written to let the start run: it holds no conduit logic and places or moves
 * nothing.
 */
public class ItemLiquidConduit extends ItemConduitBase
{
	/**
	 * Builds and registers the item; the registry name and the unlocalized name are the same
	 * string.
	 */
	public static ItemLiquidConduit create()
	{
		return register(new ItemLiquidConduit(), "CMitemLiquidConduit");
	}

	protected ItemLiquidConduit()
	{
		super("CMitemLiquidConduit");
	}
}
