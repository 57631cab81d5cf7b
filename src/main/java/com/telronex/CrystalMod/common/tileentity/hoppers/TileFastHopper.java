package com.telronex.CrystalMod.common.tileentity.hoppers;

/**
 * A hopper that works every tick and hands its items down.
 */
public class TileFastHopper extends TileSidewaysHopper {

	/**
	 * A delay of 1 makes the cooldown check pass every tick, and side 0 points down.
	 */
	@Override
	protected int getDelay() {
		return 1;
	}

	@Override
	protected int getOutputSide() {
		return 0;
	}
}
