package com.telronex.CrystalMod.common.tileentity.Storage;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/**
 * A file: it stores one kind of item under "Inv" ("Items" holds the kind, "Count" how many).
 */
public class ItemFile extends Item {

	public ItemFile() {
		super();
		// One file per stack, so each stack carries its own stored count.
		this.field_77777_bU = 1;
	}

	/**
	 * The stored item with its stack size set to the stored count, or null for an empty file.
	 */
	public static ItemStack readFromDrive(ItemStack file) {
		if (file != null && file.func_77942_o()) {
			NBTTagCompound inv = file.field_77990_d.func_74775_l("Inv");
			// 10 is the NBT compound type. Only the first entry is read as the stored kind.
			NBTTagList itemSList = inv.func_150295_c("Items", 10);
			if (itemSList.func_74745_c() > 0) {
				ItemStack stack = ItemStack.func_77949_a(itemSList.func_150305_b(0));
				if (stack != null) {
					// The stored count replaces the stack size and can be above 64.
					stack.field_77994_a = inv.func_74762_e("Count");
				}
				return stack;
			}
		}
		return null;
	}

	/**
	 * Adds the amount to the stored count, or takes it away (never below zero).
	 */
	public static void manageFile(ItemStack file, int amount, boolean add) {
		if (file == null || !file.func_77942_o()) {
			return;
		}
		NBTTagCompound inv = file.field_77990_d.func_74775_l("Inv");
		int count = inv.func_74762_e("Count");
		// Taking 15 from a count of 10 leaves 0.
		inv.func_74768_a("Count", add ? count + amount : Math.max(count - amount, 0));
	}
}
