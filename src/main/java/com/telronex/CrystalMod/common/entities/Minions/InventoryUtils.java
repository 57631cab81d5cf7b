package com.telronex.CrystalMod.common.entities.Minions;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;

/**
 * Moving minion items into inventories.
 */
public class InventoryUtils {

	/**
	 * Puts as much of the stack as fits into the inventory, through the given side for a sided
	 * inventory. Returns what is left (null when all of it went in); only with doMove set is the
	 * inventory changed. The given stack itself is never changed.
	 */
	public static ItemStack placeItemStackIntoInventory(ItemStack stack, IInventory inventory, int side, boolean doMove) {
		if (stack == null) {
			return null;
		}
		// All counting is done on a copy, so the caller's stack is never changed, even with doMove
		// set.
		ItemStack left = stack.func_77946_l();
		int[] slots;
		if (inventory instanceof ISidedInventory) {
			slots = ((ISidedInventory) inventory).func_94128_d(side);
		} else {
			slots = new int[inventory.func_70302_i_()];
			for (int i = 0; i < slots.length; i++) {
				slots[i] = i;
			}
		}
		// Pass 0 tops up matching stacks and pass 1 fills empty slots, so partial stacks are
		// filled before fresh slots are used.
		for (int pass = 0; pass < 2 && left.field_77994_a > 0; pass++) {
			for (int slot : slots) {
				if (left.field_77994_a <= 0) {
					break;
				}
				// Slots refused by func_94041_b, or by the sided check for this side, are skipped.
				if (!inventory.func_94041_b(slot, left)) {
					continue;
				}
				if (inventory instanceof ISidedInventory && !((ISidedInventory) inventory).func_102007_a(slot, left, side)) {
					continue;
				}
				ItemStack inSlot = inventory.func_70301_a(slot);
				// For example, 50 in a slot with a cap of 64 takes 14 more.
				int max = Math.min(left.func_77976_d(), inventory.func_70297_j_());
				if (pass == 0 && inSlot != null && inSlot.func_77969_a(left) && ItemStack.func_77970_a(inSlot, left)) {
					int move = Math.min(max - inSlot.field_77994_a, left.field_77994_a);
					if (move > 0) {
						if (doMove) {
							inSlot.field_77994_a += move;
							// Put back through func_70299_a so the inventory sees the change.
							inventory.func_70299_a(slot, inSlot);
						}
						// The count drops even without doMove, so a dry run reports what would be
						// left.
						left.field_77994_a -= move;
					}
				} else if (pass == 1 && inSlot == null) {
					int move = Math.min(max, left.field_77994_a);
					if (doMove) {
						ItemStack put = left.func_77946_l();
						put.field_77994_a = move;
						inventory.func_70299_a(slot, put);
					}
					left.field_77994_a -= move;
				}
			}
		}
		return left.field_77994_a > 0 ? left : null;
	}

	/**
	 * The other half of a double chest, or null.
	 */
	public static TileEntity getDoubleChest(TileEntity tile) {
		if (tile instanceof TileEntityChest) {
			TileEntityChest chest = (TileEntityChest) tile;
			// Checks the four horizontal neighbours at the same height and returns the first chest
			// found.
			int[][] sides = { { 1, 0 }, { -1, 0 }, { 0, 1 }, { 0, -1 } };
			for (int[] d : sides) {
				TileEntity other = chest.func_145831_w().func_147438_o(chest.field_145851_c + d[0], chest.field_145848_d, chest.field_145849_e + d[1]);
				if (other instanceof TileEntityChest) {
					return other;
				}
			}
		}
		return null;
	}
}
