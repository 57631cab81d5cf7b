package com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.power.CU;

/**
 * A tile that stores CU internally.
 */
public interface ICUInternalPoweredTile
{
	/** Whether its screen shows the stored power. */
	public boolean displayPower();
}
