package com.telronex.CrystalMod.common.items.BackPacks.types;

/**
 * Storage of the EIO-powered backpack: three rows of slots.
 */
public class EIOBackPackType extends BackPackType {

	/**
	 * Twenty-seven slots, three rows of nine, under the id "eio".
	 */
	public EIOBackPackType() {
		super("eio", 27);
	}
}
