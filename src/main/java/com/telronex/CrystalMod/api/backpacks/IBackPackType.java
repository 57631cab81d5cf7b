package com.telronex.CrystalMod.api.backpacks;

import com.telronex.CrystalMod.common.items.BackPacks.tile.TileEntityBackpackBase;

import net.minecraft.client.gui.Gui;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;

/**
 * One kind of backpack: its ID and the screens it opens, for a carried pack (type 0 held, 1 worn)
 * and for a placed one.
 */
public interface IBackPackType {

	String getID();

	/**
	 * type is 0 for a held pack and 1 for a worn one.
	 */
	Container getContainer(EntityPlayer player, ItemStack stack, int type);

	Gui getGui(EntityPlayer player, ItemStack stack, int type);

	/**
	 * For a pack placed in the world, the screen is built from its tile rather than from a stack.
	 */
	Container getBlockContainer(EntityPlayer player, TileEntityBackpackBase backpack);

	Gui getBlockGui(EntityPlayer player, TileEntityBackpackBase backpack);
}
