/*
 * The tile for a filter pipe. It holds a 54-slot filter inventory and saves and loads that
 * inventory with its own data.
 */
package com.telronex.CrystalMod.common.tileentity.Storage.Cables.Types;

import com.telronex.CrystalMod.common.entities.Minions.GenericInventory;

import net.minecraft.inventory.IInventory;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * A filter pipe: nine filter slots for each of its six sides.
 */
public class TileEntityFilterPipe extends TileEntity implements IFilterPipe {

	/**
	 * Nine slots for each of six sides, 6 × 9 = 54.
	 */
	public GenericInventory filter = new GenericInventory("Filter Pipe", false, 54);

	@Override
	public IInventory getFilterInventory(World world, int x, int y, int z) {
		return filter;
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		// The filter is written into the same compound as the tile's own fields, after them.
		filter.writeToNBT(nbt);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		filter.readFromNBT(nbt);
	}
}
