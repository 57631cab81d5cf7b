/*
 * Container for a held USB stick. Its four slots are indices 0..3, followed by the player's 27
 * main and 9 hotbar slots, and shift-click moves stacks between the stick and the player.
 */
package com.telronex.CrystalMod.common.tileentity.Storage.USB;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * The held USB stick's four file slots above the player's inventory; they take
 * what the drive's inventory accepts (files only).
 */
public class ContainerUSB extends Container {

	private final IInventory inventory;

	public ContainerUSB(EntityPlayer player, InventoryPlayer playerInv, InventoryUSB usb) {
		this.inventory = usb;
		for (int i = 0; i < 4; ++i) {
			// The slots sit in one row at x 53, 71, 89 and 107, y 35. Each one asks the stick
			// inventory whether a stack fits its index.
			this.func_75146_a(new Slot(inventory, i, 53 + i * 18, 35) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return ContainerUSB.this.inventory.func_94041_b(getSlotIndex(), stack);
				}
			});
		}
		for (int i = 0; i < 3; ++i) {
			for (int j = 0; j < 9; ++j) {
				this.func_75146_a(new Slot(playerInv, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
			}
		}
		for (int i = 0; i < 9; ++i) {
			this.func_75146_a(new Slot(playerInv, i, 8 + i * 18, 84 + 58));
		}
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		Slot slot = (Slot) func_75139_a(index);
		if (slot == null || !slot.func_75216_d()) return null;
		ItemStack stack = slot.func_75211_c();
		ItemStack result = stack.func_77946_l();
		int size = inventory.func_70302_i_();
		// Size is 4 here, so slots 0..3 merge into 4..39 from the end and any player slot merges
		// into 0..3. The returned copy is the stack as it was before the move.
		if (index < size) {
			if (!this.func_75135_a(stack, size, size + 36, true)) return null;
		} else if (!this.func_75135_a(stack, 0, size, false)) {
			return null;
		}
		if (stack.field_77994_a == 0) slot.func_75215_d(null);
		else slot.func_75218_e();
		return result;
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		// The stick inventory answers true for any player.
		return inventory.func_70300_a(player);
	}
}
