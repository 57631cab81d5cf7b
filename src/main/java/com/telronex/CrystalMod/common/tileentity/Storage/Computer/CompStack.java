package com.telronex.CrystalMod.common.tileentity.Storage.Computer;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

/**
 * A network entry for a drive (an HDD or USB stack) and the device that holds it.
 */
public class CompStack {

	/**
	 * The network entry ties a drive stack to the device tile it sits in; both are public and can
	 * be reassigned.
	 */
	public ItemStack stack;
	public TileEntity stor;

	public CompStack(ItemStack stack, TileEntity stor) {
		this.stack = stack;
		this.stor = stor;
	}

	public Item getItem() {
		// A null stack gives a null item here and an empty display name below, so callers need not
		// check the stack first.
		return this.stack == null ? null : this.stack.func_77973_b();
	}

	public String getDisplayName() {
		return this.stack == null ? "" : this.stack.func_82833_r();
	}

	/**
	 * True for an entry of the same kind of drive held by the same device.
	 */
	public boolean isItemEqual(CompStack other) {
		// The device is compared by identity, so the same kind of drive in two devices gives two
		// entries.
		return other != null && this.stor == other.stor && this.stack != null && other.stack != null && this.stack.func_77969_a(other.stack);
	}
}
