package com.telronex.CrystalMod.common.blocks.drill;

/**
 * Iron miner: mining level 2.
 */
public class TileMinerIron extends TileMiner
{
	@Override
	public int getMiningLevel()
	{
		// Blocks up to harvest level 2 pass the check in TileMiner's update.
		return 2;
	}
}
