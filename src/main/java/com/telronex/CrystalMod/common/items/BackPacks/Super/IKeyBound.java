package com.telronex.CrystalMod.common.items.BackPacks.Super;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * A held item that acts when the mod's key is pressed.
 */
public interface IKeyBound {

	/**
	 * Receives the held stack together with the key value passed by the caller.
	 */
	void doKeyBindingAction(EntityPlayer player, ItemStack stack, int key);
}
