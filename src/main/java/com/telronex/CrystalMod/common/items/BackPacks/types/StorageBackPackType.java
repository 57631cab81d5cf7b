package com.telronex.CrystalMod.common.items.BackPacks.types;

/**
 * The large backpack: six rows of slots.
 */
public class StorageBackPackType extends BackPackType {

	/**
	 * Fifty-four slots, six rows of nine, under the id "storage".
	 */
	public StorageBackPackType() {
		super("storage", 54);
	}
}
