package com.telronex.CrystalMod.common.util.world.CrystalDims.items.dimlets;

/**
 * The dimlet ids of the running world; they start anew with each world.
 */
public class DimletMapping {

	private static DimletMapping instance;

	/**
	 * Forgets the running world's data, as the server stops.
	 */
	public static void clearInstance() {
		instance = null;
	}
}
