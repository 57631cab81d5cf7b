package com.telronex.CrystalMod.common.blocks.dynamicTank;

/**
 * Fluid container handling modes of a tank's container slots.
 */
public class FluidContainerUtils
{
	/**
	 * The tank saves these by ordinal, so reordering or inserting values changes the mode of
	 * loaded tanks.
	 */
	public static enum ContainerEditMode
	{
		/** Filled containers are emptied into the tank and empty ones are filled from it. */
		BOTH,
		/** Only empty containers are filled from the tank. */
		FILL,
		/** Only filled containers are emptied into the tank. */
		EMPTY;
	}
}
