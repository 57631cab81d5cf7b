package com.telronex.CrystalMod.common.blocks.drill;

/**
 * Stone miner: mining level 1.
 */
public class TileMinerStone extends TileMiner
{
	@Override
	public int getMiningLevel()
	{
		// Blocks up to harvest level 1 pass the check in TileMiner's update.
		return 1;
	}
}
