package com.telronex.CrystalMod.common.entities.Minions;

import com.telronex.CrystalMod.CrystalMod;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * A cape for minions and action figures, naming the player whose cape it shows.
 */
public class ItemMinionCape extends Item {

	public ItemMinionCape() {
		super();
		// Capes never stack.
		this.func_77625_d(1);
	}

	public static ItemStack createCape(String name) {
		ItemStack stack = new ItemStack(CrystalMod.itemMinionCape);
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74778_a("CapeName", name);
		stack.func_77982_d(tag);
		return stack;
	}

	public static String getCapeDisplayName(ItemStack stack) {
		// With no tag the name is empty, and isMissing is then false.
		return stack.func_77942_o() ? stack.func_77978_p().func_74779_i("CapeName") : "";
	}

	public static boolean getIgnoreUploads(ItemStack stack) {
		return stack.func_77942_o() && stack.func_77978_p().func_74767_n("ignoreUploads");
	}

	/**
	 * A named cape that ignores uploads has no picture, since capes come only from uploads.
	 */
	public static boolean isMissing(ItemStack stack) {
		// A cape without a name is never reported missing.
		return !getCapeDisplayName(stack).isEmpty() && getIgnoreUploads(stack);
	}
}
