package com.telronex.CrystalMod.common.items;

import net.minecraft.item.Item;

/**
 * The invisibility chip, a crafting part.
 */
public class Chips extends Item {

	/**
	 * Keeps the default stack size, since none is set here.
	 */
	public Chips() {
		super();
	}
}
