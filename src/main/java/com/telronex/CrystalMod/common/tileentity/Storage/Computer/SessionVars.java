/*
 * Holds one Class value for the whole process, set and read through static calls and null until
 * first set.
 */
package com.telronex.CrystalMod.common.tileentity.Storage.Computer;

public final class SessionVars {
	
	private static Class openedLedger;
	
	private SessionVars() {}
	
	public static void setOpenedLedger(Class armoryCategoryClass) {
		openedLedger = armoryCategoryClass;
	}
	
	public static Class getOpenedLedger() {
		return openedLedger;
	}

}
