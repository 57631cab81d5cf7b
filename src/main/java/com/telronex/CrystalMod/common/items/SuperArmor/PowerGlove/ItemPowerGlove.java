/*
 * Defines the power glove as a plain item: its constructor makes three setup calls on the item and
 * adds no behaviour of its own.
 */
package com.telronex.CrystalMod.common.items.SuperArmor.PowerGlove;

import com.telronex.CrystalMod.CrystalMod;

import net.minecraft.item.Item;

/**
 * The power glove.
 */
public class ItemPowerGlove extends Item {

	public ItemPowerGlove() {
		super();
		this.func_77625_d(1);
		this.func_77655_b("CMPowerGlove");
		this.func_77637_a(CrystalMod.CrystalItem);
	}
}
