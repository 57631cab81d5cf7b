/*
 * Sets only a stack size of 16, a name and a tab; it has no use action of its own.
 */
package com.telronex.CrystalMod.common.items;

import com.telronex.CrystalMod.CrystalMod;

import net.minecraft.item.Item;

/**
 * The paint grenade.
 */
public class ItemGrenadePaint extends Item {

	public ItemGrenadePaint() {
		super();
		this.func_77625_d(16);
		this.func_77655_b("CMGrenadePaint");
		this.func_77637_a(CrystalMod.CrystalItem);
	}
}
