/*
 * Contract for objects exposing a boolean active flag through getter and setter.
 */
package com.telronex.CrystalMod.common.util;

/**
 * Makes Entity/TileEntity's Active
 */
public interface IActiveLogic {

	boolean getActive();
	void setActive(boolean value);
}
