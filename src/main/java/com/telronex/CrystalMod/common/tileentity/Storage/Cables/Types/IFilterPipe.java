package com.telronex.CrystalMod.common.tileentity.Storage.Cables.Types;

import net.minecraft.inventory.IInventory;
import net.minecraft.world.World;

/**
 * A pipe with a filter inventory.
 */
public interface IFilterPipe {

	/**
	 * The pipe tile shown ignores the coordinates and returns its own filter.
	 */
	IInventory getFilterInventory(World world, int x, int y, int z);
}
