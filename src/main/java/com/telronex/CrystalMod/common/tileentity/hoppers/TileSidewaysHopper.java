/*
 * A five-slot inventory that acts once every getDelay() server ticks. Each time, it hands one item
 * to the inventory on its getOutputSide() side and takes one item from the inventory above.
 * Nothing moves while func_72864_z is true at its position. A subclass can change both the period
 * and the output side. The static insert helper does the stack fitting for both directions and
 * respects ISidedInventory rules on either end.
 */
package com.telronex.CrystalMod.common.tileentity.hoppers;

import com.telronex.CrystalMod.common.tileentity.TileMod;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Facing;

/**
 * A hopper whose output is the horizontal side stored in its metadata. Every 8 ticks it takes one
 * item from the inventory above and hands one item to the inventory on its output side.
 */
public class TileSidewaysHopper extends TileMod implements IInventory {

	/**
	 * Five slots. readCustomNBT keeps the current length when it rebuilds the array.
	 */
	protected ItemStack[] inventory = new ItemStack[5];
	/**
	 * Counts ticks up toward getDelay(). It is not saved.
	 */
	protected int cooldown;

	protected int getDelay() {
		return 8;
	}

	protected int getOutputSide() {
		int meta = func_145832_p();
		// Metadata outside 2 to 5 falls back to 2.
		return meta >= 2 && meta <= 5 ? meta : 2;
	}

	@Override
	public void func_145845_h() {
		if (field_145850_b == null || field_145850_b.field_72995_K) return;
		// With a delay of 8, ticks 1 to 7 return early and the 8th resets the count and works. A
		// delay of 1 works on every tick.
		if (++cooldown < getDelay()) return;
		cooldown = 0;
		// The cooldown is already reset, so a blocked round uses up a whole period with nothing
		// moved.
		if (field_145850_b.func_72864_z(field_145851_c, field_145848_d, field_145849_e)) return;
		int out = getOutputSide();
		// The push comes first, so an item pulled this round is not passed on before the next
		// round.
		boolean moved = push(getInventoryAt(out), Facing.field_71588_a[out]);
		// Uses |= so the pull still runs when the push moved something.
		moved |= pull(getInventoryAt(1));
		if (moved) func_70296_d();
	}

	protected IInventory getInventoryAt(int side) {
		// The offset for the side comes from the three Facing offset tables. A neighbour that is
		// not an IInventory gives null.
		TileEntity tile = field_145850_b.func_147438_o(field_145851_c + Facing.field_71586_b[side], field_145848_d + Facing.field_71587_c[side], field_145849_e + Facing.field_71585_d[side]);
		return tile instanceof IInventory ? (IInventory) tile : null;
	}

	private boolean push(IInventory target, int targetSide) {
		if (target == null) return false;
		for (int i = 0; i < inventory.length; i++) {
			if (inventory[i] == null) continue;
			// A one-item copy is tried first. The hopper slot loses an item only when insert took
			// all of it, and only the first slot that succeeds gives one up. For example, if slot
			// 0 cannot fit but slot 1 can, one item leaves slot 1.
			ItemStack one = inventory[i].func_77946_l();
			one.field_77994_a = 1;
			if (insert(target, one, targetSide) == null) {
				func_70298_a(i, 1);
				target.func_70296_d();
				return true;
			}
		}
		return false;
	}

	private boolean pull(IInventory source) {
		if (source == null) return false;
		// Reads the source's slots for side 0. A sided source can also refuse each slot through
		// func_102008_b.
		int[] slots = getSlots(source, 0);
		for (int slot : slots) {
			ItemStack stack = source.func_70301_a(slot);
			if (stack == null) continue;
			if (source instanceof ISidedInventory && !((ISidedInventory) source).func_102008_b(slot, stack, 0)) continue;
			ItemStack one = stack.func_77946_l();
			one.field_77994_a = 1;
			// This hopper is not an ISidedInventory and func_94041_b accepts anything, so all five
			// slots are tried in order.
			if (insert(this, one, 1) == null) {
				source.func_70298_a(slot, 1);
				source.func_70296_d();
				return true;
			}
		}
		return false;
	}

	private static int[] getSlots(IInventory inv, int side) {
		if (inv instanceof ISidedInventory) {
			int[] slots = ((ISidedInventory) inv).func_94128_d(side);
			// A null slot array is treated as no slots, so the callers' loops do nothing.
			return slots == null ? new int[0] : slots;
		}
		// A plain inventory offers every index from 0 upward.
		int[] slots = new int[inv.func_70302_i_()];
		for (int i = 0; i < slots.length; i++) slots[i] = i;
		return slots;
	}

	/**
	 * Puts as much of the stack as fits into the inventory from the given side and returns what
	 * is left (null when all of it went in).
	 */
	public static ItemStack insert(IInventory inv, ItemStack stack, int side) {
		for (int slot : getSlots(inv, side)) {
			if (!inv.func_94041_b(slot, stack)) continue;
			if (inv instanceof ISidedInventory && !((ISidedInventory) inv).func_102007_a(slot, stack, side)) continue;
			// The limit is the smaller of the inventory's func_70297_j_ and the stack's
			// func_77976_d.
			int limit = Math.min(inv.func_70297_j_(), stack.func_77976_d());
			ItemStack current = inv.func_70301_a(slot);
			if (current == null) {
				// With 10 items and a limit of 64, an empty slot gets a copy of 10 and the input
				// drops to 0.
				int n = Math.min(limit, stack.field_77994_a);
				ItemStack put = stack.func_77946_l();
				put.field_77994_a = n;
				inv.func_70299_a(slot, put);
				stack.field_77994_a -= n;
			} else if (current.func_77969_a(stack) && ItemStack.func_77970_a(current, stack) && current.field_77994_a < limit) {
				int n = Math.min(limit - current.field_77994_a, stack.field_77994_a);
				// A merge changes the stored stack directly without func_70299_a. Callers then
				// call func_70296_d themselves, as push and the tick do.
				current.field_77994_a += n;
				stack.field_77994_a -= n;
			}
			if (stack.field_77994_a <= 0) return null;
		}
		// Any remainder is the argument itself with its count lowered in place, which is why push
		// and pull pass one-item copies.
		return stack;
	}

	@Override
	public void writeCustomNBT(NBTTagCompound nbt) {
		super.writeCustomNBT(nbt);
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < inventory.length; i++) {
			if (inventory[i] != null) {
				NBTTagCompound tag = new NBTTagCompound();
				// The index is stored as a byte and read back through & 255 in readCustomNBT.
				tag.func_74774_a("Slot", (byte) i);
				inventory[i].func_77955_b(tag);
				list.func_74742_a(tag);
			}
		}
		nbt.func_74782_a("Items", list);
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt) {
		super.readCustomNBT(nbt);
		// Uses a fresh array, so slots absent from the saved list come out empty.
		inventory = new ItemStack[inventory.length];
		NBTTagList list = nbt.func_150295_c("Items", 10);
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound tag = list.func_150305_b(i);
			int slot = tag.func_74771_c("Slot") & 255;
			// Saved indices of 5 or more are dropped.
			if (slot < inventory.length) inventory[slot] = ItemStack.func_77949_a(tag);
		}
	}

	@Override
	public int func_70302_i_() {
		return inventory.length;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		return inventory[slot];
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount) {
		if (inventory[slot] == null) return null;
		ItemStack stack;
		// A slot holding no more than amount is emptied and its stack handed out. Otherwise
		// func_77979_a supplies the part that is returned.
		if (inventory[slot].field_77994_a <= amount) {
			stack = inventory[slot];
			inventory[slot] = null;
		} else {
			stack = inventory[slot].func_77979_a(amount);
		}
		func_70296_d();
		return stack;
	}

	@Override
	public ItemStack func_70304_b(int slot) {
		ItemStack stack = inventory[slot];
		inventory[slot] = null;
		return stack;
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack) {
		// The stack is stored as given, with no clamp to func_70297_j_.
		inventory[slot] = stack;
		func_70296_d();
	}

	@Override
	public String func_145825_b() {
		return "container.hopper";
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		// True only while this object is still the tile at its position and the player's
		// func_70092_e to the block centre is at most 64.0.
		return field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) == this
				&& player.func_70092_e(field_145851_c + 0.5D, field_145848_d + 0.5D, field_145849_e + 0.5D) <= 64.0D;
	}

	@Override
	public void func_70295_k_() {
	}

	@Override
	public void func_70305_f() {
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		// Any item is accepted in any slot, which is what lets insert and pull use every slot.
		return true;
	}
}
