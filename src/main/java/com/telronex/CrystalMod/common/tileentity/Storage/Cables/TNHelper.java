package com.telronex.CrystalMod.common.tileentity.Storage.Cables;

import net.minecraft.inventory.IInventory;
import net.minecraft.tileentity.TileEntity;

/**
 * Helpers for the cables' transfers.
 */
public class TNHelper {

	/**
	 * The tile's inventory, or null when it has none.
	 */
	public static IInventory getInventory(TileEntity tile) {
		// A null tile also gives null.
		return tile instanceof IInventory ? (IInventory) tile : null;
	}
}
