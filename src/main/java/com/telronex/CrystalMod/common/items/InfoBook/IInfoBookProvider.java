package com.telronex.CrystalMod.common.items.InfoBook;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * A block that picks its own guide entry when the guide is used on it; null means none.
 */
public interface IInfoBookProvider {

	/**
	 * This takes precedence over the item mapping, and returning null gives no page.
	 */
	InfoBookMapping.EntryData getEntry(World world, int x, int y, int z, EntityPlayer player, ItemStack book);
}
