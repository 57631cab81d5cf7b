package com.telronex.CrystalMod.common.items.BackPacks.types;

/**
 * The plain backpack: three rows of slots.
 */
public class NormalBackPackType extends BackPackType {

	/**
	 * Twenty-seven slots, three rows of nine, under the id "normal".
	 */
	public NormalBackPackType() {
		super("normal", 27);
	}
}
