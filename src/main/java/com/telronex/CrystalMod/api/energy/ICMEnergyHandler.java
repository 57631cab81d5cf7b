package com.telronex.CrystalMod.api.energy;

import net.minecraftforge.common.util.ForgeDirection;

/**
 * A tile that takes CU energy from its neighbours on the sides it connects on.
 */
public interface ICMEnergyHandler {

	/**
	 * from is the side being asked about. With false, no energy passes on that side.
	 */
	boolean canConnectCEnergy(ForgeDirection from);

	/**
	 * Returns the amount taken; with simulate nothing changes.
	 */
	int receiveCEnergy(ForgeDirection from, int maxReceive, boolean simulate);

	/**
	 * The amount may differ per side.
	 */
	int getCEnergyStored(ForgeDirection from);

	int getMaxCEnergyStored(ForgeDirection from);
}
