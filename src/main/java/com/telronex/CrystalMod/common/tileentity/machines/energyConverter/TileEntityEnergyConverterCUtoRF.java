/*
 * Converts CU to RF. CU comes in on any side and is stored at once as RF, each CU turned into
 * getRFtoCUCost() RF. Each server tick it offers that RF to neighbouring RF handlers, skipping
 * RF-to-CU converters. RF can also be pulled out on any side, but RF offered to it is refused, as
 * is any request for CU.
 */
package com.telronex.CrystalMod.common.tileentity.machines.energyConverter;

import com.telronex.CrystalMod.api.energy.ICMEnergyReceiver;
import com.telronex.CrystalMod.common.tileentity.TileMod;
import com.telronex.CrystalMod.common.util.helpers.CMEnergyHelper;

import cofh.api.energy.IEnergyHandler;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Takes CU on any side, keeps it as RF (CU * CMEnergyHelper.getRFtoCUCost()) and pushes the RF
 * to every neighbour that accepts RF.
 */
public class TileEntityEnergyConverterCUtoRF extends TileMod implements ICMEnergyReceiver, IEnergyHandler {

	/**
	 * Capacity and rate are set in CU; the RF store holds up to CAPACITY_CU times the cost.
	 */
	public static final int CAPACITY_CU = 10000;
	public static final int TRANSFER_CU = 1000;
	public int energyRF;

	private int maxRF() {
		return CAPACITY_CU * CMEnergyHelper.getRFtoCUCost();
	}

	@Override
	public void func_145845_h() {
		if (field_145850_b == null || field_145850_b.field_72995_K) return;
		for (ForgeDirection dir : ForgeDirection.VALID_DIRECTIONS) {
			// Stops the loop as soon as the store runs dry.
			if (energyRF <= 0) return;
			TileEntity tile = field_145850_b.func_147438_o(field_145851_c + dir.offsetX, field_145848_d + dir.offsetY, field_145849_e + dir.offsetZ);
			// RF-to-CU converters are skipped, so the energy does not go straight back to CU.
			if (tile instanceof IEnergyHandler && !(tile instanceof TileEntityEnergyConverterRFtoCU) && ((IEnergyHandler) tile).canConnectEnergy(dir.getOpposite())) {
				// Each neighbour is offered at most TRANSFER_CU times the cost in RF per tick.
				int offer = Math.min(energyRF, TRANSFER_CU * CMEnergyHelper.getRFtoCUCost());
				energyRF -= ((IEnergyHandler) tile).receiveEnergy(dir.getOpposite(), offer, false);
			}
		}
	}

	@Override
	public void writeCustomNBT(NBTTagCompound nbt) {
		super.writeCustomNBT(nbt);
		nbt.func_74768_a("EnergyRF", energyRF);
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt) {
		super.readCustomNBT(nbt);
		energyRF = nbt.func_74762_e("EnergyRF");
	}

	// CU side

	@Override
	public boolean canConnectCEnergy(ForgeDirection from) {
		return true;
	}

	@Override
	public int receiveCEnergy(ForgeDirection from, int maxReceive, boolean simulate) {
		int cost = CMEnergyHelper.getRFtoCUCost();
		// Only whole CU that fit are taken: with a cost of 10 and 99,950 of 100,000 RF stored,
		// (50)/10 allows 5 CU.
		int accepted = Math.min(Math.min(maxReceive, TRANSFER_CU), (maxRF() - energyRF) / cost);
		// If the store is above the maximum the free room is negative, and nothing is taken.
		if (accepted < 0) accepted = 0;
		if (!simulate) energyRF += accepted * cost;
		return accepted;
	}

	@Override
	public int getCEnergyStored(ForgeDirection from) {
		// Integer division rounds down, so a leftover of less than one CU's worth of RF reads as
		// 0.
		return energyRF / CMEnergyHelper.getRFtoCUCost();
	}

	@Override
	public int getMaxCEnergyStored(ForgeDirection from) {
		return CAPACITY_CU;
	}

	// RF side

	@Override
	public int receiveEnergy(ForgeDirection from, int maxReceive, boolean simulate) {
		return 0;
	}

	@Override
	public int extractEnergy(ForgeDirection from, int maxExtract, boolean simulate) {
		int taken = Math.min(maxExtract, energyRF);
		if (!simulate) energyRF -= taken;
		return taken;
	}

	@Override
	public int getEnergyStored(ForgeDirection from) {
		return energyRF;
	}

	@Override
	public int getMaxEnergyStored(ForgeDirection from) {
		return maxRF();
	}

	@Override
	public boolean canConnectEnergy(ForgeDirection from) {
		return true;
	}
}
