package com.telronex.CrystalMod.common.util.helpers;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Reads and writes values in an item stack's tag. Getters give the default when the key is
 * missing; setters make the tag when the stack has none.
 */
public class ItemNBTHelper {

	/**
	 * The stack's tag, made and attached when missing.
	 */
	public static NBTTagCompound getCompound(ItemStack stack) {
		// The new tag is attached to the stack, so values written into the returned tag stay on
		// the stack.
		if (stack.field_77990_d == null) {
			stack.func_77982_d(new NBTTagCompound());
		}
		return stack.field_77990_d;
	}

	/**
	 * False for a null stack or a stack without a tag, so the getters never make a tag just to
	 * read one.
	 */
	public static boolean verifyExistance(ItemStack stack, String key) {
		return stack != null && stack.field_77990_d != null && stack.field_77990_d.func_74764_b(key);
	}

	/**
	 * Goes through getCompound, so a stack with no tag gets one first.
	 */
	public static void setInteger(ItemStack stack, String key, int value) {
		getCompound(stack).func_74768_a(key, value);
	}

	public static void setString(ItemStack stack, String key, String value) {
		getCompound(stack).func_74778_a(key, value);
	}

	public static void setBoolean(ItemStack stack, String key, boolean value) {
		getCompound(stack).func_74757_a(key, value);
	}

	/**
	 * A null stack gives the default here instead of throwing.
	 */
	public static int getInteger(ItemStack stack, String key, int defaultValue) {
		return verifyExistance(stack, key) ? stack.field_77990_d.func_74762_e(key) : defaultValue;
	}

	public static String getString(ItemStack stack, String key, String defaultValue) {
		return verifyExistance(stack, key) ? stack.field_77990_d.func_74779_i(key) : defaultValue;
	}

	public static boolean getBoolean(ItemStack stack, String key, boolean defaultValue) {
		return verifyExistance(stack, key) ? stack.field_77990_d.func_74767_n(key) : defaultValue;
	}
}
