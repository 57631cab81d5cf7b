package com.telronex.CrystalMod.common.items.BackPacks.types;

/**
 * Storage of the RF-powered backpack: three rows of slots.
 */
public class RFBackPackType extends BackPackType {

	/**
	 * Twenty-seven slots, three rows of nine, under the id "rf".
	 */
	public RFBackPackType() {
		super("rf", 27);
	}
}
