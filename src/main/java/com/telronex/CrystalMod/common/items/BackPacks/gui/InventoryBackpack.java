package com.telronex.CrystalMod.common.items.BackPacks.gui;

import com.telronex.CrystalMod.common.items.BackPacks.BackpackHelper;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;

/**
 * The contents of a carried backpack, kept in its stack's "Inv" tag and written back on every
 * change.
 */
public class InventoryBackpack implements IInventory {

	private final ItemStack backpack;
	private final ItemStack[] inventory;
	/** The open container told of every change (the crafting backpack's), or null. */
	public Container eventHandler;
	/** The placed pack's tile, marked changed with every change, or null. */
	public TileEntity tile;

	public InventoryBackpack(ItemStack backpack, int size) {
		this.backpack = backpack;
		this.inventory = new ItemStack[size];
		if (backpack.field_77990_d == null) {
			backpack.func_77982_d(new NBTTagCompound());
		}
		NBTTagList list = backpack.field_77990_d.func_74775_l("Inv").func_150295_c("Items", 10);
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound entry = list.func_150305_b(i);
			int slot = entry.func_74771_c("Slot");
			if (slot >= 0 && slot < size) {
				inventory[slot] = ItemStack.func_77949_a(entry);
			}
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
		ItemStack stack = inventory[slot];
		if (stack == null) {
			return null;
		}
		if (stack.field_77994_a <= amount) {
			inventory[slot] = null;
		} else {
			stack = stack.func_77979_a(amount);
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
		inventory[slot] = stack;
		func_70296_d();
	}

	@Override
	public String func_145825_b() {
		return backpack.func_82833_r();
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
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < inventory.length; i++) {
			if (inventory[i] != null) {
				NBTTagCompound entry = new NBTTagCompound();
				entry.func_74774_a("Slot", (byte) i);
				inventory[i].func_77955_b(entry);
				list.func_74742_a(entry);
			}
		}
		NBTTagCompound inv = new NBTTagCompound();
		inv.func_74782_a("Items", list);
		backpack.field_77990_d.func_74782_a("Inv", inv);
		if (eventHandler != null) eventHandler.func_75130_a(this);
		if (tile != null) tile.func_70296_d();
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		// A placed pack only while its tile stands and the player is near it; a carried one always.
		return tile == null || tile.field_145850_b.func_147438_o(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e) == tile
				&& player.func_70092_e(tile.field_145851_c + 0.5D, tile.field_145848_d + 0.5D, tile.field_145849_e + 0.5D) <= 64.0D;
	}

	@Override
	public void func_70295_k_() {
	}

	@Override
	public void func_70305_f() {
	}

	/**
	 * A backpack cannot be put inside a backpack.
	 */
	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		return stack == null || !BackpackHelper.isBackpack(stack);
	}
}
