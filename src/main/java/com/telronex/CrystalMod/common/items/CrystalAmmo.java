package com.telronex.CrystalMod.common.items;

import net.minecraft.item.Item;

/**
 * Crystal bullets: each pistol shot uses one.
 */
public class CrystalAmmo extends Item {

	public CrystalAmmo() {
		super();
		// Stacks to 64, so one stack feeds 64 shots.
		this.func_77625_d(64);
	}
}
