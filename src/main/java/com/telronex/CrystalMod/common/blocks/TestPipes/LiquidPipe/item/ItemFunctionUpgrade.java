/*
 * Conduit item registered as CMitemFunctionUpgrade through create. It adds nothing to
 * ItemConduitBase beyond its name.
 */
package com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.item;

import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.ItemConduitBase;

/**
 * Function upgrade for conduit connections.
 */
public class ItemFunctionUpgrade extends ItemConduitBase
{
	public static ItemFunctionUpgrade create()
	{
		return register(new ItemFunctionUpgrade(), "CMitemFunctionUpgrade");
	}

	protected ItemFunctionUpgrade()
	{
		super("CMitemFunctionUpgrade");
	}
}
