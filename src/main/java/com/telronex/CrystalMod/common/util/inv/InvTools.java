package com.telronex.CrystalMod.common.util.inv;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Putting stacks into inventories.
 */
public class InvTools {

	/**
	 * Whether the whole stack fits into the given slots, merged with equal stacks or in empty slots.
	 */
	public static boolean canInventoryHold(IInventory inv, int[] slots, ItemStack stack) {
		// A null stack needs no room.
		if (stack == null) {
			return true;
		}
		// Room is summed over the slots without filling them: two slots with room 40 and 30 hold a
		// stack of 64.
		int left = stack.field_77994_a;
		for (int slot : slots) {
			left -= room(inv, slot, stack);
			if (left <= 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * How many of the stack the slot can still take.
	 */
	private static int room(IInventory inv, int slot, ItemStack stack) {
		// A slot holds at most the smaller of the inventory limit and the item's stack size: a
		// limit of 64 and an item stacking to 16 give 16.
		int max = Math.min(inv.func_70297_j_(), stack.func_77976_d());
		ItemStack inSlot = inv.func_70301_a(slot);
		if (inSlot == null) {
			// An empty slot counts only if the inventory accepts the item there.
			return inv.func_94041_b(slot, stack) ? max : 0;
		}
		// Same item, same damage and same tag are all needed to merge.
		if (inSlot.func_77973_b() != stack.func_77973_b() || inSlot.func_77960_j() != stack.func_77960_j() || !ItemStack.func_77970_a(inSlot, stack)) {
			return 0;
		}
		// Zero rather than negative when the slot already holds more than the limit.
		return Math.max(0, max - inSlot.field_77994_a);
	}

	/**
	 * Puts as much of the stack as fits into the target (from the given side, for a sided
	 * inventory) and returns how many went in. The given stack is not changed.
	 */
	public static int doInsertItem(Object target, ItemStack stack, ForgeDirection from) {
		if (!(target instanceof IInventory) || stack == null || stack.field_77994_a <= 0) {
			return 0;
		}
		IInventory inv = (IInventory) target;
		int[] slots;
		if (inv instanceof ISidedInventory) {
			// A sided inventory offers only the slots reachable from that side.
			slots = ((ISidedInventory) inv).func_94128_d(from.ordinal());
		} else {
			slots = new int[inv.func_70302_i_()];
			for (int i = 0; i < slots.length; i++) {
				slots[i] = i;
			}
		}
		int left = stack.field_77994_a;
		for (int slot : slots) {
			if (left <= 0) {
				break;
			}
			// A slot offered on this side may still refuse this item.
			if (inv instanceof ISidedInventory && !((ISidedInventory) inv).func_102007_a(slot, stack, from.ordinal())) {
				continue;
			}
			int put = Math.min(left, room(inv, slot, stack));
			if (put <= 0) {
				continue;
			}
			ItemStack inSlot = inv.func_70301_a(slot);
			if (inSlot == null) {
				// A copy goes into an empty slot, so the caller's stack stays unchanged and the
				// copy keeps its tag.
				inSlot = stack.func_77946_l();
				inSlot.field_77994_a = put;
				inv.func_70299_a(slot, inSlot);
			} else {
				inSlot.field_77994_a += put;
				// Written back even though it was changed in place, so the inventory sees the
				// change.
				inv.func_70299_a(slot, inSlot);
			}
			left -= put;
		}
		// Marked dirty only when something went in.
		if (left != stack.field_77994_a) {
			inv.func_70296_d();
		}
		return stack.field_77994_a - left;
	}

	public static void dropItemInWorld(World world, ItemStack stack, double x, double y, double z) {
		// Only the server spawns items; on the client nothing happens.
		if (world.field_72995_K || stack == null || stack.field_77994_a <= 0) {
			return;
		}
		// A copy is dropped, so the caller's stack is not tied to the entity.
		EntityItem item = new EntityItem(world, x, y, z, stack.func_77946_l());
		// Ten ticks before the item can be picked up.
		item.field_145804_b = 10;
		world.func_72838_d(item);
	}
}
