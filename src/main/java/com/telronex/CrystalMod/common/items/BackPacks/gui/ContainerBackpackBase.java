/*
 * A container with one slot per backpack slot in rows of nine, followed by the player's 27 main
 * slots and then 9 hotbar slots below them. Backpack slots ask the backpack's func_94041_b whether
 * an item fits. Shift-clicks move stacks between the two regions, and the usability and close
 * calls are passed on to the backpack inventory.
 */
package com.telronex.CrystalMod.common.items.BackPacks.gui;

import com.telronex.CrystalMod.api.backpacks.IBackpackContainer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * A backpack's slots in rows of nine, then the player's inventory and hotbar.
 */
public class ContainerBackpackBase extends Container implements IBackpackContainer {

	public final IInventory backpack;
	public final int rows;

	public ContainerBackpackBase(EntityPlayer player, IInventory backpack) {
		this.backpack = backpack;
		int size = backpack.func_70302_i_();
		// Rounds up: 27 slots give 3 rows, 10 give 2, 0 give 0.
		this.rows = (size + 8) / 9;
		for (int i = 0; i < size; i++) {
			// Copied to a final local so the anonymous slot can pass its own index to
			// func_94041_b.
			final int index = i;
			this.func_75146_a(new Slot(backpack, i, 8 + i % 9 * 18, 18 + i / 9 * 18) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return ContainerBackpackBase.this.backpack.func_94041_b(index, stack);
				}
			});
		}
		// Player slots start below the last backpack row: with 3 rows, top is 85 and the hotbar
		// row sits at 143.
		int top = 31 + rows * 18;
		for (int i = 0; i < 3; ++i) {
			for (int j = 0; j < 9; ++j) {
				this.func_75146_a(new Slot(player.field_71071_by, j + i * 9 + 9, 8 + j * 18, top + i * 18));
			}
		}
		for (int i = 0; i < 9; ++i) {
			this.func_75146_a(new Slot(player.field_71071_by, i, 8 + i * 18, top + 58));
		}
	}

	/**
	 * Sends the current contents to the player who opened the screen.
	 */
	public void sendInitData() {
		this.func_75142_b();
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		Slot slot = (Slot) func_75139_a(index);
		if (slot == null || !slot.func_75216_d()) return null;
		ItemStack stack = slot.func_75211_c();
		ItemStack result = stack.func_77946_l();
		int size = backpack.func_70302_i_();
		// A backpack stack merges into indices size to size+36, exactly the 36 player slots added
		// after the backpack's. A player stack goes to the backpack range only if the backpack
		// accepts it at slot 0.
		if (index < size) {
			if (!this.func_75135_a(stack, size, size + 36, true)) return null;
		} else if (!backpack.func_94041_b(0, stack) || !this.func_75135_a(stack, 0, size, false)) {
			return null;
		}
		// A fully moved stack leaves size 0, so the slot is cleared rather than left holding an
		// empty stack.
		if (stack.field_77994_a == 0) slot.func_75215_d(null);
		else slot.func_75218_e();
		return result;
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return backpack.func_70300_a(player);
	}

	@Override
	public void func_75134_a(EntityPlayer player) {
		super.func_75134_a(player);
		backpack.func_70305_f();
	}
}
