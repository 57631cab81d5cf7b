/*
 * Lays out the crystal furnace screen: input, fuel and output slots at container indices 0 to 2,
 * with the output refusing insertion, then the player's 27 main slots (3 to 29) and hotbar (30 to
 * 38). Shift-click moves furnace stacks into the player area, and player stacks into input or
 * fuel, tried in that order.
 */
package com.telronex.CrystalMod.common.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerCFurnace extends Container {

	public TileEntityCrystalFurnace furnace;

	public ContainerCFurnace(InventoryPlayer playerInv, TileEntityCrystalFurnace furnace) {
		this.furnace = furnace;
		this.func_75146_a(new Slot(furnace, TileEntityCrystalFurnace.INPUT, 56, 17));
		this.func_75146_a(new Slot(furnace, TileEntityCrystalFurnace.FUEL, 56, 53));
		this.func_75146_a(new Slot(furnace, TileEntityCrystalFurnace.OUTPUT, 116, 35) {
			@Override
			public boolean func_75214_a(ItemStack stack) {
				return false;
			}
		});
		for (int i = 0; i < 3; ++i) {
			for (int j = 0; j < 9; ++j) {
				// Inventory index j + i*9 + 9 skips hotbar slots 0 to 8; for example, i=1 and j=2
				// is inventory slot 20, drawn at (44, 102).
				this.func_75146_a(new Slot(playerInv, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
			}
		}
		for (int i = 0; i < 9; ++i) {
			this.func_75146_a(new Slot(playerInv, i, 8 + i * 18, 142));
		}
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		Slot slot = (Slot) func_75139_a(index);
		if (slot == null || !slot.func_75216_d()) return null;
		ItemStack stack = slot.func_75211_c();
		ItemStack result = stack.func_77946_l();
		// The end index is exclusive, so 3 to 39 covers all 36 player slots; true tries the last
		// slot first.
		if (index < 3) {
			if (!this.func_75135_a(stack, 3, 39, true)) return null;
		} else if (furnace.func_94041_b(TileEntityCrystalFurnace.INPUT, stack)) {
			if (!this.func_75135_a(stack, 0, 1, false)) return null;
		} else if (furnace.func_94041_b(TileEntityCrystalFurnace.FUEL, stack)) {
			if (!this.func_75135_a(stack, 1, 2, false)) return null;
		} else {
			return null;
		}
		// An emptied slot is cleared, otherwise the slot is told its stack changed; the copy
		// returned is the stack as it was before the move.
		if (stack.field_77994_a == 0) slot.func_75215_d(null);
		else slot.func_75218_e();
		return result;
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return furnace.func_70300_a(player);
	}
}
