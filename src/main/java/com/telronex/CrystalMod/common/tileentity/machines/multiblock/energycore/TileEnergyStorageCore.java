/*
 * Holds the core's energy in a CMEnergyStorage whose capacity follows formed. setCapacity replaces
 * the storage and carries the energy over, clipped to the new capacity. tryFormStructure and
 * deformStructure swap the 26 neighbours between redstone blocks and invisibleEnergyCore parts and
 * change the capacity. receiveEnergy and extractEnergy wrap the storage and call func_70296_d only
 * for real, non-zero transfers.
 */
package com.telronex.CrystalMod.common.tileentity.machines.multiblock.energycore;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.api.energy.CMEnergyStorage;
import com.telronex.CrystalMod.common.tileentity.TileMod;

import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/**
 * Energy storage core. On its own it holds BASE_CAPACITY CU; surrounded by 26 blocks of redstone
 * it forms (the redstone turns into invisible multiblock parts) and holds FORMED_CAPACITY. Pylons
 * within range move energy in and out.
 */
public class TileEnergyStorageCore extends TileMod {

	public static final int BASE_CAPACITY = 1000000;
	public static final int FORMED_CAPACITY = 100000000;
	public static final int TRANSFER = 1000000;

	public boolean formed;
	/**
	 * Replaced, not resized, on every capacity change and on load, so callers should read the
	 * field each time rather than keep the object.
	 */
	public CMEnergyStorage storage = new CMEnergyStorage(BASE_CAPACITY, TRANSFER);

	private void setCapacity(int capacity) {
		// Energy is clipped to the new capacity: 60000000 stored going to BASE_CAPACITY leaves
		// 1000000.
		int energy = Math.min(storage.getEnergyStored(), capacity);
		storage = new CMEnergyStorage(capacity, TRANSFER);
		storage.setEnergyStored(energy);
	}

	/**
	 * Forms the core when every block around it is a redstone block.
	 */
	public boolean tryFormStructure() {
		// A core that is already formed counts as success without checking the blocks again.
		if (formed) return true;
		for (int dx = -1; dx <= 1; dx++)
			for (int dy = -1; dy <= 1; dy++)
				for (int dz = -1; dz <= 1; dz++) {
					// One non-redstone neighbour aborts before anything is changed, so a failed
					// attempt leaves the world as it was.
					if ((dx != 0 || dy != 0 || dz != 0) && field_145850_b.func_147439_a(field_145851_c + dx, field_145848_d + dy, field_145849_e + dz) != Blocks.field_150451_bX) {
						return false;
					}
				}
		formed = true;
		for (int dx = -1; dx <= 1; dx++)
			for (int dy = -1; dy <= 1; dy++)
				for (int dz = -1; dz <= 1; dz++) {
					if (dx == 0 && dy == 0 && dz == 0) continue;
					// Flag 2 sends the change to clients without a neighbour update.
					field_145850_b.func_147465_d(field_145851_c + dx, field_145848_d + dy, field_145849_e + dz, CrystalMod.invisibleEnergyCore, 0, 2);
					TileEntity tile = field_145850_b.func_147438_o(field_145851_c + dx, field_145848_d + dy, field_145849_e + dz);
					// Links the new part to this core's position, which InvisibleMultiblock uses
					// to reach back here.
					if (tile instanceof TileInvisibleMultiblock) {
						((TileInvisibleMultiblock) tile).setCore(field_145851_c, field_145848_d, field_145849_e);
					}
				}
		setCapacity(FORMED_CAPACITY);
		func_70296_d();
		return true;
	}

	/**
	 * Turns the parts back into redstone blocks; the energy above the base capacity is lost.
	 */
	public void deformStructure() {
		if (!formed) return;
		// Cleared before parts are replaced: each replacement runs InvisibleMultiblock's break
		// handling, which only unforms a core that is still formed, so this does not recurse.
		formed = false;
		for (int dx = -1; dx <= 1; dx++)
			for (int dy = -1; dy <= 1; dy++)
				for (int dz = -1; dz <= 1; dz++) {
					int x = field_145851_c + dx, y = field_145848_d + dy, z = field_145849_e + dz;
					// Only invisibleEnergyCore blocks are restored; a part already broken is left
					// as it is.
					if ((dx != 0 || dy != 0 || dz != 0) && field_145850_b.func_147439_a(x, y, z) == CrystalMod.invisibleEnergyCore) {
						// Flag 3 also notifies neighbours.
						field_145850_b.func_147465_d(x, y, z, Blocks.field_150451_bX, 0, 3);
					}
				}
		setCapacity(BASE_CAPACITY);
		func_70296_d();
	}

	public int receiveEnergy(int amount, boolean simulate) {
		int received = storage.receiveEnergy(amount, simulate);
		// Simulated calls never trigger func_70296_d, and neither do real ones that move nothing.
		if (!simulate && received > 0) func_70296_d();
		return received;
	}

	public int extractEnergy(int amount, boolean simulate) {
		int extracted = storage.extractEnergy(amount, simulate);
		if (!simulate && extracted > 0) func_70296_d();
		return extracted;
	}

	@Override
	public void writeCustomNBT(NBTTagCompound nbt) {
		super.writeCustomNBT(nbt);
		nbt.func_74757_a("Formed", formed);
		// The storage writes its own keys into the same compound as Formed.
		storage.writeToNBT(nbt);
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt) {
		super.readCustomNBT(nbt);
		formed = nbt.func_74767_n("Formed");
		// The storage is rebuilt at the capacity matching the saved flag before the energy is read
		// into it.
		storage = new CMEnergyStorage(formed ? FORMED_CAPACITY : BASE_CAPACITY, TRANSFER);
		storage.readFromNBT(nbt);
	}
}
