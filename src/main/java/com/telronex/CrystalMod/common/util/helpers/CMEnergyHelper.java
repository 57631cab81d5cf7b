package com.telronex.CrystalMod.common.util.helpers;

/**
 * Exchange between RF and the mod's CU energy.
 */
public class CMEnergyHelper {

	/** RF that make one CU. */
	public static final int RF_PER_CU = 10;

	public static int getRFtoCUCost() {
		// Example: 250 RF make 25 CU.
		return RF_PER_CU;
	}
}
