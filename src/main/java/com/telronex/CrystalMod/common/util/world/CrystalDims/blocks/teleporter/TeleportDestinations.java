package com.telronex.CrystalMod.common.util.world.CrystalDims.blocks.teleporter;

/**
 * The teleport destinations of the running world; they start anew with each world.
 */
public class TeleportDestinations {

	private static TeleportDestinations instance;

	/**
	 * Forgets the running world's data, as the server stops.
	 */
	public static void clearInstance() {
		// Nulling the reference lets the next world start from fresh destinations instead of the
		// old ones.
		instance = null;
	}
}
