/*
 * Container that joins the windmill's two slots to the player's inventory. The mill's slots come
 * first, then the 27 main player slots and the 9 hotbar slots, so a shift-click can tell the two
 * groups apart by comparing its index with the mill's size.
 */
package com.telronex.CrystalMod.common.tileentity.machines.windmill;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerWindMill extends Container {

	public TileEntityWindMill mill;

	public ContainerWindMill(InventoryPlayer playerInv, TileEntityWindMill mill) {
		this.mill = mill;
		this.func_75146_a(new Slot(mill, 0, 56, 35));
		this.func_75146_a(new Slot(mill, 1, 116, 35));
		for (int i = 0; i < 3; ++i) {
			for (int j = 0; j < 9; ++j) {
				// Player indices 9 to 35 are the three main rows, with j + i * 9 + 9 giving the
				// index. For example, row 1, column 2 is index 20, drawn at x 44, y 102.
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
		int size = mill.func_70302_i_();
		// A stack in a mill slot merges into the 36 player slots, and a stack in a player slot
		// merges into the mill's slots. Returning null when the merge fails ends the shift-click.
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
		// The screen stays usable only while this same tile still sits at the mill's position and
		// func_70092_e to the block centre is at most 64.
		return mill != null && mill.func_145831_w().func_147438_o(mill.field_145851_c, mill.field_145848_d, mill.field_145849_e) == mill
				&& player.func_70092_e(mill.field_145851_c + 0.5D, mill.field_145848_d + 0.5D, mill.field_145849_e + 0.5D) <= 64.0D;
	}
}
