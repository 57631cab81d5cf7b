package com.telronex.CrystalMod.api.energy;

import net.minecraftforge.common.util.ForgeDirection;

/**
 * A tile that gives out CU energy on the sides it connects on.
 */
public interface ICMEnergyProvider {

	/**
	 * from is the side being asked about. With false, nothing is given out on that side.
	 */
	boolean canConnectCEnergy(ForgeDirection from);

	/**
	 * Returns the amount given; with simulate nothing changes.
	 */
	int extractCEnergy(ForgeDirection from, int maxExtract, boolean simulate);

	/**
	 * The amount may differ per side.
	 */
	int getCEnergyStored(ForgeDirection from);

	int getMaxCEnergyStored(ForgeDirection from);
}
