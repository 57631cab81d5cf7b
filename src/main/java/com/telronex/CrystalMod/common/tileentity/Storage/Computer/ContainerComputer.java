/*
 * Builds the computer's screen: two computer slots, the player's inventory, then nine SlotComputer
 * slots that show network files. Shift-click moves stacks only between the computer's inventory
 * and the player's slots.
 */
package com.telronex.CrystalMod.common.tileentity.Storage.Computer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * The computer's two slots above the player's inventory, then nine slots that show the network's
 * files and take items out of them.
 */
public class ContainerComputer extends Container {

	private final IInventory inventory;

	public ContainerComputer(InventoryPlayer playerInv, TileComputer comp) {
		// Slot order is computer 0 and 1, then player main 2 to 28, hotbar 29 to 37, and file
		// slots 38 to 46.
		this.inventory = comp;
		this.func_75146_a(new Slot(inventory, 0, 56, 35));
		this.func_75146_a(new Slot(inventory, 1, 116, 35));
		for (int i = 0; i < 3; ++i) {
			for (int j = 0; j < 9; ++j) {
				this.func_75146_a(new Slot(playerInv, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
			}
		}
		for (int i = 0; i < 9; ++i) {
			this.func_75146_a(new Slot(playerInv, i, 8 + i * 18, 84 + 58));
		}
		for (int i = 0; i < 9; ++i) {
			// The file slots sit in one row at y 60, above the player's inventory.
			this.func_75146_a(new SlotComputer(comp, i, 8 + i * 18, 60));
		}
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		Slot slot = (Slot) func_75139_a(index);
		// A file slot is never shift-clicked.
		if (slot == null || !slot.func_75216_d() || slot instanceof SlotComputer) return null;
		ItemStack stack = slot.func_75211_c();
		ItemStack result = stack.func_77946_l();
		int size = inventory.func_70302_i_();
		// With size 2, a computer slot sends its stack to slots 2 to 37, filling from the end, and
		// a player slot sends it to slots 0 to 1. File slots 38 to 46 are never a target.
		if (index < size) {
			if (!this.func_75135_a(stack, size, size + 36, true)) return null;
		} else if (!this.func_75135_a(stack, 0, size, false)) {
			return null;
		}
		// An emptied slot is cleared. Otherwise it is marked changed.
		if (stack.field_77994_a == 0) slot.func_75215_d(null);
		else slot.func_75218_e();
		return result;
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return inventory.func_70300_a(player);
	}
}
