package com.telronex.CrystalMod.common.entities.Minions;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * A minion that a player can direct with the pointer.
 */
public interface IPointableMinion {

	void onPointingStart(ItemStack itemStack, EntityPlayer player);

	/**
	 * Gets the same item and player as onPointingStart, along with a block position.
	 */
	void onPointingEnd(ItemStack itemStack, EntityPlayer player, int x, int y, int z);
}
