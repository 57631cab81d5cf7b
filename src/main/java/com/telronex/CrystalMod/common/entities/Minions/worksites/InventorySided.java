package com.telronex.CrystalMod.common.entities.Minions.worksites;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/**
 * A worksite's inventory, split into groups of slots by the side of the worksite they belong to:
 * the front slots come first, the top slots after them.
 */
public class InventorySided implements IInventory {

	public static enum RelativeSide {
		FRONT,
		TOP;
	}

	private ItemStack[] slots;
	private final Map<RelativeSide, int[]> indices = new EnumMap<RelativeSide, int[]>(RelativeSide.class);

	public InventorySided(int frontSlots, int topSlots) {
		this.slots = new ItemStack[frontSlots + topSlots];
		int[] front = new int[frontSlots];
		for (int i = 0; i < frontSlots; i++) front[i] = i;
		int[] top = new int[topSlots];
		for (int i = 0; i < topSlots; i++) top[i] = frontSlots + i;
		this.indices.put(RelativeSide.FRONT, front);
		this.indices.put(RelativeSide.TOP, top);
	}

	public int[] getRawIndices(RelativeSide side) {
		return this.indices.get(side);
	}

	/**
	 * Merges the stack into the slots of one side, then fills empty ones. Returns what did not
	 * fit, or null.
	 */
	public ItemStack addStack(ItemStack stack, RelativeSide side) {
		if (stack == null) return null;
		ItemStack left = stack.func_77946_l();
		int[] sideSlots = getRawIndices(side);
		for (int slot : sideSlots) {
			ItemStack in = this.slots[slot];
			if (in != null && in.func_77969_a(left) && ItemStack.func_77970_a(in, left)) {
				int move = Math.min(in.func_77976_d() - in.field_77994_a, left.field_77994_a);
				if (move > 0) {
					in.field_77994_a += move;
					left.field_77994_a -= move;
				}
			}
			if (left.field_77994_a <= 0) return null;
		}
		for (int slot : sideSlots) {
			if (this.slots[slot] == null) {
				this.slots[slot] = left;
				return null;
			}
		}
		return left;
	}

	public void writeToNBT(NBTTagCompound tag) {
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < this.slots.length; i++) {
			if (this.slots[i] != null) {
				NBTTagCompound slotTag = new NBTTagCompound();
				slotTag.func_74774_a("Slot", (byte) i);
				this.slots[i].func_77955_b(slotTag);
				list.func_74742_a(slotTag);
			}
		}
		tag.func_74782_a("Items", list);
	}

	public void readFromNBT(NBTTagCompound tag) {
		this.slots = new ItemStack[this.slots.length];
		NBTTagList list = tag.func_150295_c("Items", 10);
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound slotTag = list.func_150305_b(i);
			int slot = slotTag.func_74771_c("Slot") & 255;
			if (slot < this.slots.length) {
				this.slots[slot] = ItemStack.func_77949_a(slotTag);
			}
		}
	}

	@Override
	public int func_70302_i_() {
		return this.slots.length;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		return this.slots[slot];
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount) {
		ItemStack stack = this.slots[slot];
		if (stack == null) return null;
		if (stack.field_77994_a <= amount) {
			this.slots[slot] = null;
			return stack;
		}
		return stack.func_77979_a(amount);
	}

	@Override
	public ItemStack func_70304_b(int slot) {
		ItemStack stack = this.slots[slot];
		this.slots[slot] = null;
		return stack;
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack) {
		this.slots[slot] = stack;
	}

	@Override
	public String func_145825_b() {
		return "Worksite";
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
	public void func_70296_d() {
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return true;
	}

	@Override
	public void func_70295_k_() {
	}

	@Override
	public void func_70305_f() {
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		return true;
	}
}
