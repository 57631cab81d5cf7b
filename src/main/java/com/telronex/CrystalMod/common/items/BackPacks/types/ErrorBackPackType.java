package com.telronex.CrystalMod.common.items.BackPacks.types;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;

/**
 * Stands in for unknown backpack IDs. It has no slots and opens nothing.
 */
public class ErrorBackPackType extends BackPackType {

	public ErrorBackPackType() {
		super("error", 0);
	}

	@Override
	public Container getContainer(EntityPlayer player, ItemStack stack, int type) {
		// Always null, so getGui and both block variants also give null.
		return null;
	}
}
