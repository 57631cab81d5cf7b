/*
 * Energy store for the GPS hub. It accepts CU from any side up to 1000000 and keeps the stored
 * amount under "Energy" in its custom NBT.
 */
package com.telronex.CrystalMod.common.items.warp.hub;

import com.telronex.CrystalMod.api.energy.CMEnergyStorage;
import com.telronex.CrystalMod.api.energy.ICMEnergyReceiver;
import com.telronex.CrystalMod.common.tileentity.TileMod;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * The GPS hub: it stores the CU energy that every warp through a GPS or warp pad bound to it
 * costs.
 */
public class TileEntityGPSHub extends TileMod implements ICMEnergyReceiver {

	public CMEnergyStorage energyStorage = new CMEnergyStorage(1000000, 1000000);

	@Override
	public boolean canConnectCEnergy(ForgeDirection from) {
		return true;
	}

	@Override
	public int receiveCEnergy(ForgeDirection from, int maxReceive, boolean simulate) {
		// Takes the smaller of the offer and the free space, and never less than 0. With 999500
		// stored and 2000 offered, 500 is taken. A simulated call reports the same figure without
		// storing it.
		int received = Math.max(0, Math.min(maxReceive, energyStorage.getMaxEnergyStored() - energyStorage.getEnergyStored()));
		if (!simulate) {
			energyStorage.modifyEnergyStored(received);
		}
		return received;
	}

	@Override
	public int getCEnergyStored(ForgeDirection from) {
		return energyStorage.getEnergyStored();
	}

	@Override
	public int getMaxCEnergyStored(ForgeDirection from) {
		return energyStorage.getMaxEnergyStored();
	}

	@Override
	public void writeCustomNBT(NBTTagCompound nbt) {
		nbt.func_74768_a("Energy", energyStorage.getEnergyStored());
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt) {
		// Adds the difference between the saved and current amounts, so loading sets the level to
		// the saved value instead of adding to it.
		energyStorage.modifyEnergyStored(nbt.func_74762_e("Energy") - energyStorage.getEnergyStored());
	}
}
