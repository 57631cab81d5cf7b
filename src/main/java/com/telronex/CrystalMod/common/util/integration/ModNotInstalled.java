/*
 * Checked exception that carries only a message.
 */
package com.telronex.CrystalMod.common.util.integration;

public class ModNotInstalled  extends Exception {

	/**
	 * Fixed so serialized instances stay compatible.
	 */
	private static final long serialVersionUID = -9052435206368425494L;

	public ModNotInstalled(String t){
		super(t);
	}

}
