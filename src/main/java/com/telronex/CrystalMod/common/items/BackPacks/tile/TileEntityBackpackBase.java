package com.telronex.CrystalMod.common.items.BackPacks.tile;

import com.telronex.CrystalMod.api.backpacks.IBackPackType;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

/**
 * A placed backpack. It keeps the backpack's stack, whose tag holds the contents.
 */
public abstract class TileEntityBackpackBase extends TileEntity {

	public abstract IBackPackType getBackpackType();

	/**
	 * Null when the tile holds no pack; BlockBackpack then drops nothing.
	 */
	public abstract ItemStack getBackpack();

	public abstract void setBackpack(ItemStack stack);
}
