package com.telronex.CrystalMod.common.util.helpers;

import net.minecraft.item.ItemStack;

public class ItemHelper {

	/**
	 * A copy of the stack with the given size.
	 */
	public static ItemStack cloneStack(ItemStack stack, int size) {
		if (stack == null) {
			return null;
		}
		ItemStack copy = stack.func_77946_l();
		// size is taken as given, including 0 or more than a full stack.
		copy.field_77994_a = size;
		return copy;
	}

	/**
	 * What is left in the hand after one of the stack is used: its container item (an empty
	 * bucket for a bucket) when it has one, otherwise the stack less one, or null when none is
	 * left.
	 */
	public static ItemStack consumeItem(ItemStack stack) {
		if (stack == null) {
			return null;
		}
		// The container is returned only for the last item; with more left the stack shrinks by
		// one and no container comes back.
		if (stack.func_77973_b().hasContainerItem(stack)) {
			ItemStack container = stack.func_77973_b().getContainerItem(stack);
			if (stack.field_77994_a <= 1) {
				return container;
			}
		}
		if (stack.field_77994_a <= 1) {
			return null;
		}
		// The given stack is left unchanged; the caller gets a new one.
		ItemStack rest = stack.func_77946_l();
		rest.field_77994_a--;
		return rest;
	}

	/**
	 * Same item, damage and tag; the sizes may differ.
	 */
	public static boolean equalsIgnoreStackSize(ItemStack a, ItemStack b) {
		if (a == null || b == null) {
			// null equals only null.
			return a == b;
		}
		return a.func_77973_b() == b.func_77973_b() && a.func_77960_j() == b.func_77960_j() && ItemStack.func_77970_a(a, b);
	}
}
