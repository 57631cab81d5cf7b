/*
 * A transfer node tile. It serves as its own node and keeps a six-slot upgrade inventory, which is
 * saved and loaded with the tile.
 */
package com.telronex.CrystalMod.common.tileentity.Storage.Cables.Types;

import com.telronex.CrystalMod.common.entities.Minions.GenericInventory;
import com.telronex.CrystalMod.common.tileentity.Storage.Cables.INode;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/**
 * An inventory transfer node; it holds its six upgrade slots.
 */
public class TileEntityTransferNodeInventory extends TileEntity implements INode {

	/**
	 * The slots that ContainerTransferNode shows.
	 */
	public GenericInventory upgrades = new GenericInventory("Transfer Node", false, 6);

	@Override
	public TileEntityTransferNodeInventory getNode() {
		// The tile is itself the node, so no lookup is needed.
		return this;
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		// The upgrades share the tile's compound, written after the base fields.
		upgrades.writeToNBT(nbt);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		upgrades.readFromNBT(nbt);
	}
}
