package com.telronex.CrystalMod.common.items.BackPacks;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Finds a player's backpacks: type 0 is the held one, type 1 the one worn in the chest slot.
 */
public class BackpackHelper {

	public static boolean isBackpack(ItemStack stack) {
		// Null and non-backpack stacks both give false.
		return stack != null && stack.func_77973_b() instanceof BackPack;
	}

	public static boolean isWearingBackpack(EntityPlayer player) {
		// Armour slot 2 is the chest, counting from the boots at 0.
		return isBackpack(player.field_71071_by.func_70440_f(2));
	}

	public static ItemStack getBackpackFromType(EntityPlayer player, int type) {
		// Any type other than 1 falls back to the held stack.
		return type == 1 ? player.field_71071_by.func_70440_f(2) : player.field_71071_by.func_70448_g();
	}
}
