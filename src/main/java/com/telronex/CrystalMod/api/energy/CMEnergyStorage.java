package com.telronex.CrystalMod.api.energy;

import net.minecraft.nbt.NBTTagCompound;

/**
 * A store of CU energy with a capacity and a limit on how much one extraction takes.
 */
public class CMEnergyStorage {

	/**
	 * modifyEnergyStored, setEnergyStored and readFromNBT all clamp this to 0..capacity.
	 */
	protected int energy;
	protected int capacity;
	protected int maxExtract;

	/**
	 * The store starts empty.
	 */
	public CMEnergyStorage(int capacity, int maxExtract) {
		this.capacity = capacity;
		this.maxExtract = maxExtract;
	}

	/**
	 * Adds (or with a negative amount removes) energy, kept between 0 and the capacity.
	 */
	public void modifyEnergyStored(int amount) {
		energy = Math.max(0, Math.min(capacity, energy + amount));
	}

	/**
	 * Takes up to maxExtract, limited by the per-extraction cap and the stored amount; with
	 * simulate nothing changes. Returns the amount taken.
	 */
	public int extractEnergy(int maxExtract, boolean simulate) {
		// The smallest of the three limits wins. For example, with 500 stored, a cap of 100 and a
		// request of 300, 100 is taken.
		int extracted = Math.min(energy, Math.min(this.maxExtract, maxExtract));
		if (!simulate) {
			energy -= extracted;
		}
		return extracted;
	}

	/**
	 * Takes in up to maxReceive, limited by the room left; with simulate nothing changes. Returns
	 * the amount taken in.
	 */
	public int receiveEnergy(int maxReceive, boolean simulate) {
		// max(0, ...) keeps a negative request or an over-full store from returning a negative
		// amount. For example, with capacity 1000, 900 stored and 500 offered, 100 is taken in.
		int received = Math.max(0, Math.min(capacity - energy, maxReceive));
		if (!simulate) {
			energy += received;
		}
		return received;
	}

	public void setEnergyStored(int energy) {
		this.energy = Math.max(0, Math.min(capacity, energy));
	}

	/**
	 * Reads the stored amount from the "Energy" tag, kept within the capacity.
	 */
	public CMEnergyStorage readFromNBT(NBTTagCompound nbt) {
		// A missing tag reads as 0.
		setEnergyStored(nbt.func_74762_e("Energy"));
		return this;
	}

	public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
		nbt.func_74768_a("Energy", energy);
		return nbt;
	}

	public int getMaxExtract() {
		return maxExtract;
	}

	public int getEnergyStored() {
		return energy;
	}

	public int getMaxEnergyStored() {
		return capacity;
	}
}
