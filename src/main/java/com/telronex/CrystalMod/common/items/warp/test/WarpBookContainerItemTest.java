/*
 * Container over an InventoryWarpBook. Its slots come first, nine to a row, followed by 27
 * inventory slots and the hotbar, placed below however many rows the book needs. The hotbar slot
 * of the current item refuses to be taken from, and func_82846_b checks the same rule, so the GPS
 * cannot be moved while its slots are open. Closing the container calls the book's func_70305_f.
 */
package com.telronex.CrystalMod.common.items.warp.test;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * The held GPS's chip slots in four rows, then the player's inventory and hotbar. The hotbar slot
 * of the GPS itself cannot be taken from while the screen is open.
 */
public class WarpBookContainerItemTest extends Container {

	public final InventoryWarpBook book;

	public WarpBookContainerItemTest(EntityPlayer player, InventoryPlayer playerInv, InventoryWarpBook book) {
		this.book = book;
		for (int i = 0; i < book.func_70302_i_(); i++) {
			final int index = i;
			this.func_75146_a(new Slot(book, i, 8 + i % 9 * 18, 18 + i / 9 * 18) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return WarpBookContainerItemTest.this.book.func_94041_b(index, stack);
				}
			});
		}
		// The row count rounds up, so 20 slots need (20 + 8) / 9 = 3 rows and the player inventory
		// starts at y 31 + 54 = 85.
		int top = 31 + (book.func_70302_i_() + 8) / 9 * 18;
		for (int i = 0; i < 3; ++i) {
			for (int j = 0; j < 9; ++j) {
				this.func_75146_a(new Slot(playerInv, j + i * 9 + 9, 8 + j * 18, top + i * 18));
			}
		}
		for (int i = 0; i < 9; ++i) {
			if (i == playerInv.field_70461_c) {
				this.func_75146_a(new Slot(playerInv, i, 8 + i * 18, top + 58) {
					@Override
					public boolean func_82869_a(EntityPlayer player) {
						return false;
					}
				});
			} else {
				this.func_75146_a(new Slot(playerInv, i, 8 + i * 18, top + 58));
			}
		}
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		Slot slot = (Slot) func_75139_a(index);
		// Calling func_82869_a here keeps shift-click from moving the GPS out of its own hotbar
		// slot.
		if (slot == null || !slot.func_75216_d() || !slot.func_82869_a(player)) return null;
		ItemStack stack = slot.func_75211_c();
		ItemStack result = stack.func_77946_l();
		int size = book.func_70302_i_();
		if (index < size) {
			if (!this.func_75135_a(stack, size, size + 36, true)) return null;
		} else if (!book.func_94041_b(0, stack) || !this.func_75135_a(stack, 0, size, false)) {
			return null;
		}
		if (stack.field_77994_a == 0) slot.func_75215_d(null);
		else slot.func_75218_e();
		return result;
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return book.func_70300_a(player);
	}

	@Override
	public void func_75134_a(EntityPlayer player) {
		super.func_75134_a(player);
		book.func_70305_f();
	}
}
