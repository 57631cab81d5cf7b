package com.telronex.CrystalMod.common.tileentity.Storage.Computer;

import com.telronex.CrystalMod.common.tileentity.Storage.HDD.ItemHDD;

import net.minecraft.item.ItemStack;

/**
 * A network entry for one file on a drive: the file stack, the stack it stores (sized to the
 * stored count) and the drive entry it sits on.
 */
public class FileStack {

	public ItemStack file;
	public ItemStack stack;
	public CompStack stor;
	public long stackSize;

	public FileStack(ItemStack file, ItemStack stack, CompStack stor, ItemHDD hdd) {
		this.file = file;
		this.stack = stack;
		this.stor = stor;
		// The count is copied once into a long, so later changes to the stack do not change it. A
		// null stored stack gives 0.
		this.stackSize = stack == null ? 0 : stack.field_77994_a;
	}
}
