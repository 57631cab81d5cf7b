/*
 * Finds an energy core by scanning the cube within RANGE and keeps it until that tile is invalid.
 * Each server tick, an output pylon offers up to OUTPUT_RATE from the core to each adjacent energy
 * handler that is not another pylon. Receive and extract calls from outside work only in the
 * matching mode. Stored and maximum energy are the core's, or 0 without one.
 */
package com.telronex.CrystalMod.common.tileentity.machines.multiblock.energycore;

import com.telronex.CrystalMod.api.energy.ICMEnergyProvider;
import com.telronex.CrystalMod.api.energy.ICMEnergyHandler;
import com.telronex.CrystalMod.api.energy.ICMEnergyReceiver;
import com.telronex.CrystalMod.common.tileentity.TileMod;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Connects an energy core within RANGE blocks to the outside. Metadata 0: energy given to the
 * pylon goes into the core. Metadata 1: the pylon pushes the core's energy to its neighbours.
 */
public class TileEnergyPylon extends TileMod implements ICMEnergyProvider, ICMEnergyReceiver {

	public static final int RANGE = 8;
	public static final int OUTPUT_RATE = 100000;

	private TileEnergyStorageCore core;

	public boolean isOutput() {
		return func_145832_p() == 1;
	}

	/**
	 * The cached core is reused while its tile stays valid; otherwise 17^3 = 4913 positions are
	 * scanned in dx, dy, dz order and the first core found is taken. With no core in range, every
	 * call repeats the full scan.
	 */
	public TileEnergyStorageCore getCore() {
		if (core != null && !core.func_145837_r()) return core;
		core = null;
		for (int dx = -RANGE; dx <= RANGE && core == null; dx++)
			for (int dy = -RANGE; dy <= RANGE && core == null; dy++)
				for (int dz = -RANGE; dz <= RANGE && core == null; dz++) {
					TileEntity tile = field_145850_b.func_147438_o(field_145851_c + dx, field_145848_d + dy, field_145849_e + dz);
					if (tile instanceof TileEnergyStorageCore) core = (TileEnergyStorageCore) tile;
				}
		return core;
	}

	@Override
	public void func_145845_h() {
		// Server only, output mode only, and only with a core; getCore also sets core, which the
		// loop uses directly.
		if (field_145850_b == null || field_145850_b.field_72995_K || !isOutput() || getCore() == null) return;
		for (ForgeDirection dir : ForgeDirection.VALID_DIRECTIONS) {
			TileEntity tile = field_145850_b.func_147438_o(field_145851_c + dir.offsetX, field_145848_d + dir.offsetY, field_145849_e + dir.offsetZ);
			// Other pylons are skipped, so energy is never pushed into a pylon from here.
			if (tile instanceof ICMEnergyHandler && !(tile instanceof TileEnergyPylon) && ((ICMEnergyHandler) tile).canConnectCEnergy(dir.getOpposite())) {
				// Simulated first: with a core holding 30000, offer is 30000; if the neighbour
				// accepts 20000, only those 20000 are actually extracted.
				int offer = core.extractEnergy(OUTPUT_RATE, true);
				core.extractEnergy(((ICMEnergyHandler) tile).receiveCEnergy(dir.getOpposite(), offer, false), false);
			}
		}
	}

	@Override
	public boolean canConnectCEnergy(ForgeDirection from) {
		// Connects on every side in both modes; the mode is checked in receive and extract
		// instead.
		return true;
	}

	@Override
	public int receiveCEnergy(ForgeDirection from, int maxReceive, boolean simulate) {
		// An output pylon, or one without a core, refuses all energy.
		return isOutput() || getCore() == null ? 0 : core.receiveEnergy(maxReceive, simulate);
	}

	@Override
	public int extractCEnergy(ForgeDirection from, int maxExtract, boolean simulate) {
		// Only an output pylon with a core gives energy.
		return !isOutput() || getCore() == null ? 0 : core.extractEnergy(maxExtract, simulate);
	}

	@Override
	public int getCEnergyStored(ForgeDirection from) {
		return getCore() == null ? 0 : core.storage.getEnergyStored();
	}

	@Override
	public int getMaxCEnergyStored(ForgeDirection from) {
		return getCore() == null ? 0 : core.storage.getMaxEnergyStored();
	}
}
