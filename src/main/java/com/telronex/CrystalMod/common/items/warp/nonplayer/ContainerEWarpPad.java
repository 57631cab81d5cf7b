/*
 * Container linking a warp pad's slots to the player's inventory. Pad slots take indices 0 to
 * size-1, then come 27 main-inventory slots and 9 hotbar slots, and func_82846_b relies on that
 * order to move stacks between the two ranges. Each pad slot asks the pad's func_94041_b about its
 * own index.
 */
package com.telronex.CrystalMod.common.items.warp.nonplayer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * The warp pad's destination chip slot and hub chip slot, then the player's inventory and hotbar.
 * Each pad slot takes only the chip the pad accepts there.
 */
public class ContainerEWarpPad extends Container {

	public final TileEntityEWarpPad pad;

	public ContainerEWarpPad(InventoryPlayer playerInv, TileEntityEWarpPad pad) {
		this.pad = pad;
		for (int i = 0; i < pad.func_70302_i_(); i++) {
			final int index = i;
			// Pad slots sit 36 pixels apart in one row, so with two slots x is 62 and 98.
			this.func_75146_a(new Slot(pad, i, 62 + i * 36, 35) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return ContainerEWarpPad.this.pad.func_94041_b(index, stack);
				}
			});
		}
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
		int size = pad.func_70302_i_();
		if (index < size) {
			// The true flag fills the 36 player slots starting from the last one.
			if (!this.func_75135_a(stack, size, size + 36, true)) return null;
		} else {
			// From the player side, a stack goes only into the first pad slot that accepts it,
			// trying slot 0 before slot 1. If neither accepts it, nothing moves.
			int target = pad.func_94041_b(0, stack) ? 0 : (pad.func_94041_b(1, stack) ? 1 : -1);
			if (target < 0 || !this.func_75135_a(stack, target, target + 1, false)) return null;
		}
		if (stack.field_77994_a == 0) slot.func_75215_d(null);
		else slot.func_75218_e();
		return result;
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		// The container stays usable only while the pad is still the tile at its own position and
		// the player is within a squared distance of 64 from its centre.
		return pad.func_145831_w().func_147438_o(pad.field_145851_c, pad.field_145848_d, pad.field_145849_e) == pad
				&& player.func_70092_e(pad.field_145851_c + 0.5D, pad.field_145848_d + 0.5D, pad.field_145849_e + 0.5D) <= 64.0D;
	}
}
