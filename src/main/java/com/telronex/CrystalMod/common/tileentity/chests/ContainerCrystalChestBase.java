/*
 * Container over a crystal chest whose slot count comes from its CrystalChestType. It calls
 * func_70295_k_ on the chest when built and func_70305_f when closed. Shift-moves travel between
 * the chest slots and the player's slots, and the validity check is handed to the chest.
 */
package com.telronex.CrystalMod.common.tileentity.chests;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * The chest's rows of nine, then the player's inventory and hotbar. xOffset and yOffset move the
 * whole layout.
 */
public class ContainerCrystalChestBase extends Container {

	private final IInventory chest;
	private final CrystalChestType type;

	public ContainerCrystalChestBase(IInventory playerInv, IInventory chest, CrystalChestType type, int xOffset, int yOffset) {
		this.chest = chest;
		this.type = type;
		chest.func_70295_k_();
		int rows = type.getRowCount();
		for (int row = 0; row < rows; row++) {
			for (int col = 0; col < CrystalChestType.ROW_LENGTH; col++) {
				this.func_75146_a(new Slot(chest, col + row * CrystalChestType.ROW_LENGTH, xOffset + 8 + col * 18, yOffset + 18 + row * 18));
			}
		}
		// Player rows start 14 below the last chest row. For example, with yOffset 0, a 36-slot
		// chest of 4 rows puts them at 18 + 72 + 14 = 104 and the hotbar at 162.
		int top = yOffset + 18 + rows * 18 + 14;
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 9; j++) {
				this.func_75146_a(new Slot(playerInv, j + i * 9 + 9, xOffset + 8 + j * 18, top + i * 18));
			}
		}
		for (int i = 0; i < 9; i++) {
			this.func_75146_a(new Slot(playerInv, i, xOffset + 8 + i * 18, top + 58));
		}
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		Slot slot = (Slot) func_75139_a(index);
		if (slot == null || !slot.func_75216_d()) return null;
		ItemStack stack = slot.func_75211_c();
		ItemStack result = stack.func_77946_l();
		// Chest slots are indices 0 to size - 1. A chest stack goes to the player slots after
		// them, and a player stack goes into the chest slots; for RED, that is 0 to 53 against 54
		// onward.
		if (index < type.size) {
			if (!this.func_75135_a(stack, type.size, this.field_75151_b.size(), true)) return null;
		} else if (!this.func_75135_a(stack, 0, type.size, false)) {
			return null;
		}
		// A fully moved stack clears the source slot; otherwise the slot is told it changed.
		if (stack.field_77994_a == 0) slot.func_75215_d(null);
		else slot.func_75218_e();
		return result;
	}

	@Override
	public void func_75134_a(EntityPlayer player) {
		super.func_75134_a(player);
		chest.func_70305_f();
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return chest.func_70300_a(player);
	}
}
