package com.telronex.CrystalMod.common.tileentity.Storage.Cables;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.tileentity.Storage.Cables.Util.TileEntityStorageCableBase;

import net.minecraft.item.ItemStack;

/**
 * The plain storage cable: it only joins devices into one network.
 */
public class TileStorageCable extends TileEntityStorageCableBase {

	@Override
	public ItemStack createItem() {
		// Returns a new stack each call.
		return new ItemStack(CrystalMod.storCable);
	}
}
