package com.telronex.CrystalMod.common.items.BackPacks.types;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/**
 * Opens the ender chest of the player who opens it.
 */
public class EnderBackPackType extends BackPackType {

	public EnderBackPackType() {
		super("ender", 27);
	}

	@Override
	public IInventory getInventory(EntityPlayer player, ItemStack stack) {
		// Ignores the stack: the contents belong to the opening player, not to the pack.
		return player.func_71005_bN();
	}
}
