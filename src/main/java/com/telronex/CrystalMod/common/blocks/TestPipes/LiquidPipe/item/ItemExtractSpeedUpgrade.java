/*
 * Conduit item registered as CMitemExtractSpeedUpgrade through create. It adds nothing to
 * ItemConduitBase beyond that name.
 */
package com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.item;

import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.ItemConduitBase;

/**
 * Upgrade that makes a conduit connection extract faster.
 */
public class ItemExtractSpeedUpgrade extends ItemConduitBase
{
	public static ItemExtractSpeedUpgrade create()
	{
		// The same name goes to both the constructor and register.
		return register(new ItemExtractSpeedUpgrade(), "CMitemExtractSpeedUpgrade");
	}

	protected ItemExtractSpeedUpgrade()
	{
		super("CMitemExtractSpeedUpgrade");
	}
}
