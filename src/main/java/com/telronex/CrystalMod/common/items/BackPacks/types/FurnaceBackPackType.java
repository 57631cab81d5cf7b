package com.telronex.CrystalMod.common.items.BackPacks.types;

/**
 * The furnace backpack: three slots.
 */
public class FurnaceBackPackType extends BackPackType {

	public FurnaceBackPackType() {
		super("furnace", 3);
	}
}
