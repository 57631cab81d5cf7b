package com.telronex.CrystalMod.common.entities.Minions;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/**
 * The items a minion carries. Stacks are merged where they can be; the list is saved with the
 * minion under its own key.
 */
public class InventoryMinion extends GenericInventory {

	protected final EntityMinionBase minion;

	public InventoryMinion(EntityMinionBase minion, int size) {
		super("Minion", false, size);
		this.minion = minion;
	}

	public boolean containsItems() {
		for (int i = 0; i < this.inventoryContents.length; i++) {
			if (this.inventoryContents[i] != null) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Merges the stack into matching stacks first, then into empty slots. Returns true when all
	 * of it was taken; what is left stays in the given stack.
	 */
	public boolean addItemStackToInventory(ItemStack stack) {
		// Nothing to add still returns false, not true.
		if (stack == null || stack.field_77994_a <= 0) {
			return false;
		}
		// Both loops stop as soon as the stack runs out.
		for (int i = 0; i < this.inventoryContents.length && stack.field_77994_a > 0; i++) {
			ItemStack slot = this.inventoryContents[i];
			if (slot != null && slot.func_77969_a(stack) && ItemStack.func_77970_a(slot, stack)) {
				// The cap is the lower of the item's own max and 64.
				int max = Math.min(slot.func_77976_d(), func_70297_j_());
				// For example, slot 60, incoming 10, cap 64: moves 4 and leaves 6.
				int move = Math.min(max - slot.field_77994_a, stack.field_77994_a);
				if (move > 0) {
					slot.field_77994_a += move;
					stack.field_77994_a -= move;
				}
			}
		}
		for (int i = 0; i < this.inventoryContents.length && stack.field_77994_a > 0; i++) {
			if (this.inventoryContents[i] == null) {
				// The slot gets a copy and the caller's count drops to 0, so the two never share
				// one object.
				this.inventoryContents[i] = stack.func_77946_l();
				stack.field_77994_a = 0;
			}
		}
		func_70296_d();
		return stack.field_77994_a <= 0;
	}

	/**
	 * Moves every stack into the given inventory as far as it has room.
	 */
	public void putAllItemsToInventory(IInventory target) {
		for (int i = 0; i < this.inventoryContents.length; i++) {
			if (this.inventoryContents[i] != null) {
				// The slot takes back whatever did not fit, or null when all of it went in. Side 1
				// is used for sided targets.
				this.inventoryContents[i] = InventoryUtils.placeItemStackIntoInventory(this.inventoryContents[i], target, 1, true);
			}
		}
		target.func_70296_d();
		func_70296_d();
	}

	public void dropAllItems() {
		for (int i = 0; i < this.inventoryContents.length; i++) {
			if (this.inventoryContents[i] != null) {
				this.minion.dropMinionItemWithRandomChoice(this.inventoryContents[i]);
				this.inventoryContents[i] = null;
			}
		}
	}

	/**
	 * Same slot format as GenericInventory. The list is returned for the caller to store under its
	 * own key.
	 */
	public NBTTagList writeToNBT(NBTTagList list) {
		for (int i = 0; i < this.inventoryContents.length; i++) {
			if (this.inventoryContents[i] != null) {
				NBTTagCompound tag = new NBTTagCompound();
				tag.func_74774_a("Slot", (byte) i);
				this.inventoryContents[i].func_77955_b(tag);
				list.func_74742_a(tag);
			}
		}
		return list;
	}

	public void readFromNBT(NBTTagList list) {
		this.inventoryContents = new ItemStack[this.inventoryContents.length];
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound tag = list.func_150305_b(i);
			int slot = tag.func_74771_c("Slot") & 255;
			if (slot < this.inventoryContents.length) {
				this.inventoryContents[slot] = ItemStack.func_77949_a(tag);
			}
		}
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return !this.minion.field_70128_L && player.func_70068_e(this.minion) <= 64.0D;
	}
}
