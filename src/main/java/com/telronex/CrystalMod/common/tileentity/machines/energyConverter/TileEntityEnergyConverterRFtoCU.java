/*
 * Converts RF to CU. RF comes in on any side and is stored as whole CU in a CMEnergyStorage, each
 * CU costing getRFtoCUCost() RF. Each server tick it offers that CU to neighbouring CU handlers.
 * CU can also be pulled out, while RF cannot be taken from it.
 */
package com.telronex.CrystalMod.common.tileentity.machines.energyConverter;

import com.telronex.CrystalMod.api.energy.CMEnergyStorage;
import com.telronex.CrystalMod.api.energy.ICMEnergyProvider;
import com.telronex.CrystalMod.api.energy.ICMEnergyHandler;
import com.telronex.CrystalMod.common.tileentity.TileMod;
import com.telronex.CrystalMod.common.util.helpers.CMEnergyHelper;

import cofh.api.energy.IEnergyHandler;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Takes RF on any side, keeps it as CU (RF / CMEnergyHelper.getRFtoCUCost()) and pushes the CU
 * to every neighbour that accepts CU.
 */
public class TileEntityEnergyConverterRFtoCU extends TileMod implements IEnergyHandler, ICMEnergyProvider {

	/**
	 * Holds 10,000 CU, with 1,000 as the limit per transfer.
	 */
	public CMEnergyStorage storage = new CMEnergyStorage(10000, 1000);

	@Override
	public void func_145845_h() {
		if (field_145850_b == null || field_145850_b.field_72995_K) return;
		for (ForgeDirection dir : ForgeDirection.VALID_DIRECTIONS) {
			if (storage.getEnergyStored() <= 0) return;
			TileEntity tile = field_145850_b.func_147438_o(field_145851_c + dir.offsetX, field_145848_d + dir.offsetY, field_145849_e + dir.offsetZ);
			// Any CU handler that connects on that side is offered energy, batteries included,
			// which then apply their own side settings.
			if (tile instanceof ICMEnergyHandler && ((ICMEnergyHandler) tile).canConnectCEnergy(dir.getOpposite())) {
				// The offer is a simulated extract at the storage's limit; only what the neighbour
				// really took is then removed.
				int offer = storage.extractEnergy(storage.getMaxExtract(), true);
				storage.extractEnergy(((ICMEnergyHandler) tile).receiveCEnergy(dir.getOpposite(), offer, false), false);
			}
		}
	}

	@Override
	public void writeCustomNBT(NBTTagCompound nbt) {
		super.writeCustomNBT(nbt);
		storage.writeToNBT(nbt);
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt) {
		super.readCustomNBT(nbt);
		storage.readFromNBT(nbt);
	}

	// RF side

	@Override
	public int receiveEnergy(ForgeDirection from, int maxReceive, boolean simulate) {
		int cost = CMEnergyHelper.getRFtoCUCost();
		// The RF is cut to whole CU and the RF used is reported back: with a cost of 10, an offer
		// of 1,005 RF stores at most 100 CU and reports 1,000 RF, so the other 5 RF stay with the
		// sender.
		return storage.receiveEnergy(maxReceive / cost, simulate) * cost;
	}

	@Override
	public int extractEnergy(ForgeDirection from, int maxExtract, boolean simulate) {
		return 0;
	}

	@Override
	public int getEnergyStored(ForgeDirection from) {
		// RF readings are the stored CU times the cost.
		return storage.getEnergyStored() * CMEnergyHelper.getRFtoCUCost();
	}

	@Override
	public int getMaxEnergyStored(ForgeDirection from) {
		return storage.getMaxEnergyStored() * CMEnergyHelper.getRFtoCUCost();
	}

	@Override
	public boolean canConnectEnergy(ForgeDirection from) {
		return true;
	}

	// CU side

	@Override
	public boolean canConnectCEnergy(ForgeDirection from) {
		return true;
	}

	@Override
	public int extractCEnergy(ForgeDirection from, int maxExtract, boolean simulate) {
		return storage.extractEnergy(maxExtract, simulate);
	}

	@Override
	public int getCEnergyStored(ForgeDirection from) {
		return storage.getEnergyStored();
	}

	@Override
	public int getMaxCEnergyStored(ForgeDirection from) {
		return storage.getMaxEnergyStored();
	}
}
