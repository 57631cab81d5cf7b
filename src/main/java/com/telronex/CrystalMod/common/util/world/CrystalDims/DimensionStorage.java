package com.telronex.CrystalMod.common.util.world.CrystalDims;

/**
 * Per-world data of the custom dimensions kept while the server runs; it starts anew with each world.
 */
public class DimensionStorage {

	private static DimensionStorage instance;

	/**
	 * Forgets the running world's data, as the server stops.
	 */
	public static void clearInstance() {
		// The next world then builds its own data instead of reusing this one's.
		instance = null;
	}
}
