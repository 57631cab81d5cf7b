package com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe;

/**
 * How redstone controls a machine or conduit: not at all, run while powered, run while not
 * powered, or never run.
 */
public enum RedstoneControlMode
{
	/**
	 * Constant order fixes each ordinal, with IGNORE as 0.
	 */
	IGNORE, ON, OFF, NEVER;
}
