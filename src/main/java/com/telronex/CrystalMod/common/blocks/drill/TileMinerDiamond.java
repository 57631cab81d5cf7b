package com.telronex.CrystalMod.common.blocks.drill;

/**
 * Diamond miner: mining level 3.
 */
public class TileMinerDiamond extends TileMiner
{
	@Override
	public int getMiningLevel()
	{
		// Blocks up to harvest level 3 pass the check in TileMiner's update.
		return 3;
	}
}
