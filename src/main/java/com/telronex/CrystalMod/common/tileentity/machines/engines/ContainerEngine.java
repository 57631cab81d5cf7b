/*
 * Lays out the engine's fuel slot above the player's inventory and handles shift-click moves
 * between them. Slot 0 is the engine, 1 to 27 the main inventory and 28 to 36 the hotbar, and
 * func_82846_b relies on these indexes.
 */
package com.telronex.CrystalMod.common.tileentity.machines.engines;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerEngine extends Container {

	public TileEntityEngineBase engine;

	public ContainerEngine(InventoryPlayer playerInv, TileEntityEngineBase engine) {
		this.engine = engine;
		this.func_75146_a(new Slot(engine, 0, 80, 41));
		for (int i = 0; i < 3; ++i) {
			for (int j = 0; j < 9; ++j) {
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
		// From the engine, the stack goes into player slots 1 to 36 (end index 37 is exclusive),
		// hotbar end first. From the player, only fuel is let into slot 0.
		if (index == 0) {
			if (!this.func_75135_a(stack, 1, 37, true)) return null;
		} else if (!engine.isFuel(stack) || !this.func_75135_a(stack, 0, 1, false)) {
			return null;
		}
		// An emptied slot is cleared. The returned copy of the original tells the caller that
		// something moved.
		if (stack.field_77994_a == 0) slot.func_75215_d(null);
		else slot.func_75218_e();
		return result;
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return engine.func_70300_a(player);
	}
}
