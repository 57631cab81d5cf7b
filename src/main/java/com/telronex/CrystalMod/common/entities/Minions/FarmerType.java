package com.telronex.CrystalMod.common.entities.Minions;

import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemShears;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;

/**
 * What a farmer minion does, each with the tool it works with. It is stored under its name().
 */
public enum FarmerType {
	SHEARS(ItemShears.class),
	SWORD(ItemSword.class),
	HOE(ItemHoe.class),
	/**
	 * With no tool class, itemMatches accepts any stack, null included.
	 */
	INTERACT(null);

	private final Class<?> tool;

	private FarmerType(Class<?> tool) {
		this.tool = tool;
	}

	/**
	 * True when the stack is this type's tool; an interacting farmer needs no tool.
	 */
	public boolean itemMatches(ItemStack stack) {
		if (this.tool == null) {
			return true;
		}
		// isInstance also matches subclasses of the tool class.
		return stack != null && this.tool.isInstance(stack.func_77973_b());
	}
}
