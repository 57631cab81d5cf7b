/*
 * A fixed-size item array behind the IInventory interface, with a title and a localized flag;
 * change notifications do nothing, every player may use it, and any stack fits any slot.
 * writeToNBT saves each non-empty slot with its index under Items, and readFromNBT clears every
 * slot before refilling from that list, skipping indexes beyond the size.
 */
package com.telronex.CrystalMod.common.entities.Minions;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/**
 * A plain named inventory of a fixed size that saves itself into a compound tag.
 */
public class GenericInventory implements IInventory {

	protected final String inventoryTitle;
	protected final boolean isInvNameLocalized;
	protected ItemStack[] inventoryContents;

	public GenericInventory(String name, boolean isInvNameLocalized, int size) {
		this.inventoryTitle = name;
		this.isInvNameLocalized = isInvNameLocalized;
		this.inventoryContents = new ItemStack[size];
	}

	public void writeToNBT(NBTTagCompound tag) {
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < this.inventoryContents.length; i++) {
			if (this.inventoryContents[i] != null) {
				NBTTagCompound slotTag = new NBTTagCompound();
				// The index is stored as a byte and masked with 255 on reading, so slot 200 is
				// saved as -56 and read back as 200.
				slotTag.func_74774_a("Slot", (byte) i);
				this.inventoryContents[i].func_77955_b(slotTag);
				list.func_74742_a(slotTag);
			}
		}
		tag.func_74782_a("Items", list);
	}

	public void readFromNBT(NBTTagCompound tag) {
		// A fresh array of the same size drops the old contents, so slots missing from the tag end
		// up empty.
		this.inventoryContents = new ItemStack[this.inventoryContents.length];
		NBTTagList list = tag.func_150295_c("Items", 10);
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound slotTag = list.func_150305_b(i);
			int slot = slotTag.func_74771_c("Slot") & 255;
			if (slot < this.inventoryContents.length) {
				this.inventoryContents[slot] = ItemStack.func_77949_a(slotTag);
			}
		}
	}

	@Override
	public int func_70302_i_() {
		return this.inventoryContents.length;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		return this.inventoryContents[slot];
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount) {
		ItemStack stack = this.inventoryContents[slot];
		if (stack == null) {
			return null;
		}
		// Taking at least the whole stack empties the slot and returns that same stack object; a
		// smaller amount splits that many off, so taking 10 from 64 leaves 54.
		if (stack.field_77994_a <= amount) {
			this.inventoryContents[slot] = null;
			func_70296_d();
			return stack;
		}
		ItemStack split = stack.func_77979_a(amount);
		func_70296_d();
		return split;
	}

	@Override
	public ItemStack func_70304_b(int slot) {
		ItemStack stack = this.inventoryContents[slot];
		this.inventoryContents[slot] = null;
		return stack;
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack) {
		this.inventoryContents[slot] = stack;
		// An oversized stack is cut in place to 64, so a stack of 100 is changed to 64 on the very
		// object passed in.
		if (stack != null && stack.field_77994_a > func_70297_j_()) {
			stack.field_77994_a = func_70297_j_();
		}
		func_70296_d();
	}

	@Override
	public String func_145825_b() {
		return this.inventoryTitle;
	}

	@Override
	public boolean func_145818_k_() {
		return this.isInvNameLocalized;
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public void func_70296_d() {
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return true;
	}

	@Override
	public void func_70295_k_() {
	}

	@Override
	public void func_70305_f() {
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		return true;
	}
}
