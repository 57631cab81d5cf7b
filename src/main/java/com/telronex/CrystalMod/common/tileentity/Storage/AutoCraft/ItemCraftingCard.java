package com.telronex.CrystalMod.common.tileentity.Storage.AutoCraft;

import net.minecraft.item.Item;

/**
 * A crafting card with a pattern encoded on it.
 */
public class ItemCraftingCard extends Item {

	public ItemCraftingCard() {
		super();
		// Stack size 1, so each card carries its own pattern tag.
		this.field_77777_bU = 1;
	}
}
