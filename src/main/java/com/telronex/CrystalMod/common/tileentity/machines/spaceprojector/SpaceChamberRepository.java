package com.telronex.CrystalMod.common.tileentity.machines.spaceprojector;

/**
 * The space chambers of the running server. It belongs to one server: it is dropped
 * (clearInstance) when the server stops so the next world starts empty.
 */
public class SpaceChamberRepository {

	private static SpaceChamberRepository instance;

	/**
	 * Synchronized on the class, like any other static synchronized access to instance.
	 */
	public static synchronized void clearInstance() {
		instance = null;
	}
}
