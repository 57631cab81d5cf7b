/*
 * Presents 22 flat slots over two arrays: 0 to 17 map to mainInventory and 18 to 21 to
 * ArmorInventory. arrayFor and indexFor route each index. The container lays out its slots in this
 * order, and the attack AI reads slot 1 and calls hasItem. Saving writes main slots under their
 * own index and armor under 100 + index; loading replaces both arrays and sorts tags back by that
 * byte. isItemValidForSlot limits each armor slot to armor whose field_77881_a equals its
 * position.
 */
package com.telronex.CrystalMod.common.entities.Minions.Warrior.Util;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/**
 * The warrior's items: 18 main slots (slot 0 the sword, slot 1 the bow) followed by 4 armor
 * slots.
 */
public class InventoryWarrior implements IInventory {

	public ItemStack[] mainInventory = new ItemStack[18];
	public ItemStack[] ArmorInventory = new ItemStack[4];
	/**
	 * Only the slot matching currentItem gets true as the last argument in decrementAnimations.
	 */
	public int currentItem;
	public EntityMinionWarrior warrior;

	public InventoryWarrior(EntityMinionWarrior warrior) {
		this.warrior = warrior;
	}

	/**
	 * Takes an armor index 0 to 3, not a flat slot.
	 */
	public ItemStack ArmorItemInSlot(int slot) {
		return this.ArmorInventory[slot];
	}

	/**
	 * Sums field_77879_b of each armor item; a non-armor stack in an armor slot adds nothing.
	 */
	public int getTotalArmorValue() {
		int total = 0;
		for (ItemStack stack : this.ArmorInventory) {
			if (stack != null && stack.func_77973_b() instanceof ItemArmor) {
				total += ((ItemArmor) stack.func_77973_b()).field_77879_b;
			}
		}
		return total;
	}

	public void decrementAnimations() {
		for (int i = 0; i < this.mainInventory.length; i++) {
			if (this.mainInventory[i] != null) {
				// Calls each main stack's per-tick update, passing whether its slot is
				// currentItem.
				this.mainInventory[i].func_77945_a(this.warrior.field_70170_p, this.warrior, i, this.currentItem == i);
			}
		}
	}

	/**
	 * Returns the first main slot holding the item, or -1; armor slots are not searched.
	 */
	private int getInventorySlotContainItem(Item item) {
		for (int i = 0; i < this.mainInventory.length; i++) {
			if (this.mainInventory[i] != null && this.mainInventory[i].func_77973_b() == item) {
				return i;
			}
		}
		return -1;
	}

	public boolean hasItem(Item item) {
		return getInventorySlotContainItem(item) >= 0;
	}

	public boolean consumeInventoryItem(Item item) {
		int slot = getInventorySlotContainItem(item);
		if (slot < 0) {
			return false;
		}
		// Takes one item and empties the slot at zero. For example, a stack of 1 becomes null.
		if (--this.mainInventory[slot].field_77994_a <= 0) {
			this.mainInventory[slot] = null;
		}
		return true;
	}

	public void dropAllItems() {
		for (int i = 0; i < this.mainInventory.length; i++) {
			if (this.mainInventory[i] != null) {
				// Each slot is cleared after its drop, so a second call drops nothing.
				this.warrior.func_146097_a(this.mainInventory[i], true, false);
				this.mainInventory[i] = null;
			}
		}
		for (int i = 0; i < this.ArmorInventory.length; i++) {
			if (this.ArmorInventory[i] != null) {
				this.warrior.func_146097_a(this.ArmorInventory[i], true, false);
				this.ArmorInventory[i] = null;
			}
		}
	}

	public NBTTagList writeToNBT(NBTTagList list) {
		for (int i = 0; i < this.mainInventory.length; i++) {
			if (this.mainInventory[i] != null) {
				NBTTagCompound tag = new NBTTagCompound();
				tag.func_74774_a("Slot", (byte) i);
				this.mainInventory[i].func_77955_b(tag);
				list.func_74742_a(tag);
			}
		}
		for (int i = 0; i < this.ArmorInventory.length; i++) {
			if (this.ArmorInventory[i] != null) {
				NBTTagCompound tag = new NBTTagCompound();
				// The armor offset keeps these tags apart from main slots 0 to 17; 100 to 103
				// still fit in a byte.
				tag.func_74774_a("Slot", (byte) (i + 100));
				this.ArmorInventory[i].func_77955_b(tag);
				list.func_74742_a(tag);
			}
		}
		return list;
	}

	public void readFromNBT(NBTTagList list) {
		// Fresh arrays empty every slot missing from the list and restore the 18/4 sizes.
		this.mainInventory = new ItemStack[18];
		this.ArmorInventory = new ItemStack[4];
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound tag = list.func_150305_b(i);
			// Masking reads the byte as unsigned, so every stored slot comes out from 0 to 255.
			int slot = tag.func_74771_c("Slot") & 255;
			ItemStack stack = ItemStack.func_77949_a(tag);
			// Tags that do not load into a stack are skipped.
			if (stack == null) {
				continue;
			}
			if (slot < this.mainInventory.length) {
				this.mainInventory[slot] = stack;
			} else if (slot >= 100 && slot < this.ArmorInventory.length + 100) {
				this.ArmorInventory[slot - 100] = stack;
			}
		}
	}

	/**
	 * Valid flat slots are 0 to 21. For example, slot 20 maps to ArmorInventory[2] through
	 * indexFor.
	 */
	private ItemStack[] arrayFor(int slot) {
		return slot < this.mainInventory.length ? this.mainInventory : this.ArmorInventory;
	}

	private int indexFor(int slot) {
		return slot < this.mainInventory.length ? slot : slot - this.mainInventory.length;
	}

	@Override
	public int func_70302_i_() {
		return this.mainInventory.length + this.ArmorInventory.length;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		return arrayFor(slot)[indexFor(slot)];
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount) {
		ItemStack[] array = arrayFor(slot);
		int i = indexFor(slot);
		if (array[i] == null) {
			return null;
		}
		// If the request covers the whole stack, the stack itself is returned and the slot
		// emptied; otherwise func_77979_a splits off the amount.
		if (array[i].field_77994_a <= amount) {
			ItemStack stack = array[i];
			array[i] = null;
			return stack;
		}
		ItemStack split = array[i].func_77979_a(amount);
		if (array[i].field_77994_a == 0) {
			array[i] = null;
		}
		return split;
	}

	@Override
	public ItemStack func_70304_b(int slot) {
		ItemStack[] array = arrayFor(slot);
		int i = indexFor(slot);
		ItemStack stack = array[i];
		// Empties the slot and hands back its stack.
		array[i] = null;
		return stack;
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack) {
		// No check here; isItemValidForSlot is a separate call.
		arrayFor(slot)[indexFor(slot)] = stack;
	}

	@Override
	public String func_145825_b() {
		return "Warrior";
	}

	@Override
	public boolean func_145818_k_() {
		return false;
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
		// 64.0 is a squared distance, so the limit is 8 blocks.
		return !this.warrior.field_70128_L && player.func_70068_e(this.warrior) <= 64.0D;
	}

	@Override
	public void func_70295_k_() {
	}

	@Override
	public void func_70305_f() {
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		if (slot >= this.mainInventory.length) {
			// Flat slot 18 + k accepts only ItemArmor whose field_77881_a equals k. For example,
			// slot 19 needs 1. Main slots accept anything.
			return stack != null && stack.func_77973_b() instanceof ItemArmor
					&& ((ItemArmor) stack.func_77973_b()).field_77881_a == slot - this.mainInventory.length;
		}
		return true;
	}
}
