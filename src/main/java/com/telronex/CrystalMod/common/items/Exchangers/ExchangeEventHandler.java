package com.telronex.CrystalMod.common.items.Exchangers;

/**
 * Registered on both event buses on the client; it subscribes to no event and keeps no state, so
 * init has nothing to set up.
 */
public class ExchangeEventHandler {

	/**
	 * Does nothing, so calling it more than once has no effect.
	 */
	public static void init() {
	}
}
