package com.telronex.CrystalMod.common.items.BackPacks.types;

/**
 * Storage of the CU-powered backpack: three rows of slots.
 */
public class CUBackPackType extends BackPackType {

	/**
	 * Twenty-seven slots, three rows of nine, under the id "cu".
	 */
	public CUBackPackType() {
		super("cu", 27);
	}
}
