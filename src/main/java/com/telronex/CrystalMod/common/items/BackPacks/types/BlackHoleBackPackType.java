/*
 * The "void" type with one slot, whose func_70299_a stores null instead of the given stack. The
 * parent's save step still runs and records the slot as empty.
 */
package com.telronex.CrystalMod.common.items.BackPacks.types;

import com.telronex.CrystalMod.common.items.BackPacks.gui.InventoryBackpack;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/**
 * One slot, and whatever is put into it is destroyed.
 */
public class BlackHoleBackPackType extends BackPackType {

	public BlackHoleBackPackType() {
		super("void", 1);
	}

	@Override
	public IInventory getInventory(EntityPlayer player, ItemStack stack) {
		// Size 1 is passed directly here, matching the 1 given to the superclass constructor.
		return new InventoryBackpack(stack, 1) {
			@Override
			public void func_70299_a(int slot, ItemStack item) {
				super.func_70299_a(slot, null);
			}
		};
	}
}
