/*
 * Keeps a nine-slot GenericInventory named Drone Heli. It is saved and loaded in the same tag as
 * the tile's own data, each time after the superclass call.
 */
package com.telronex.CrystalMod.common.entities.Drone.Heli;

import com.telronex.CrystalMod.common.entities.Minions.GenericInventory;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/**
 * The heli drone station; it holds nine slots of items.
 */
public class TileDroneHeli extends TileEntity {

	public GenericInventory inventory = new GenericInventory("Drone Heli", false, 9);

	@Override
	public void func_145841_b(NBTTagCompound tag) {
		super.func_145841_b(tag);
		this.inventory.writeToNBT(tag);
	}

	@Override
	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);
		this.inventory.readFromNBT(tag);
	}
}
