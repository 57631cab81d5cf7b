/*
 * The tile for a storage bus. On each server update while it has a network, it looks at the block
 * one step along rot and keeps that block as linkedInv if it is an inventory.
 */
package com.telronex.CrystalMod.common.tileentity.Storage.Cables.StorBus;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.tileentity.Storage.Cables.Util.TileEntityStorageCableBase;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

/**
 * The storage bus links the inventory it faces (one step along rot) into the network.
 */
public class TileStorBus extends TileEntityStorageCableBase {

	/**
	 * Null whenever the faced block has no tile or its tile is not an IInventory. It is rechecked
	 * on every call to FUNC.
	 */
	public TileEntity linkedInv;

	@Override
	public ItemStack createItem() {
		return new ItemStack(CrystalMod.storBus);
	}

	@Override
	public void FUNC() {
		// With rot DOWN (offsets 0, -1, 0), this reads the tile directly below the bus.
		TileEntity tile = field_145850_b.func_147438_o(field_145851_c + rot.offsetX, field_145848_d + rot.offsetY, field_145849_e + rot.offsetZ);
		linkedInv = tile instanceof IInventory ? tile : null;
	}
}
