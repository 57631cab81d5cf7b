/*
 * Single-method contract for components that read their state from an NBT compound.
 */
package com.telronex.CrystalMod.common.tileentity.Storage.Computer.Programs;

import net.minecraft.nbt.NBTTagCompound;

public interface IComponentNetworkReader
{
	void readNetworkComponent(NBTTagCompound data);
}
