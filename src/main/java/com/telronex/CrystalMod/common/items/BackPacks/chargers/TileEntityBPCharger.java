/*
 * A tile with a CMEnergyStorage built from 100000 and 1000 that accepts CU energy from every side.
 * On each func_145845_h where the world's field_72995_K is false, it offers stored energy to the
 * ICMEnergyContainerItem in its backpack field. The stored amount and the stack persist under
 * "Energy" and "Backpack".
 */
package com.telronex.CrystalMod.common.items.BackPacks.chargers;

import com.telronex.CrystalMod.api.energy.CMEnergyStorage;
import com.telronex.CrystalMod.api.energy.ICMEnergyContainerItem;
import com.telronex.CrystalMod.api.energy.ICMEnergyReceiver;
import com.telronex.CrystalMod.common.tileentity.TileMod;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Takes CU energy from its neighbours and passes it on, every tick, to the powered backpack put
 * into it.
 */
public class TileEntityBPCharger extends TileMod implements ICMEnergyReceiver {

	public CMEnergyStorage energyStorage = new CMEnergyStorage(100000, 1000);
	public ItemStack backpack;

	@Override
	public void func_145845_h() {
		if (field_145850_b.field_72995_K || backpack == null || !(backpack.func_77973_b() instanceof ICMEnergyContainerItem)) {
			return;
		}
		ICMEnergyContainerItem item = (ICMEnergyContainerItem) backpack.func_77973_b();
		// The first extract only sizes the offer (up to getMaxExtract), and the item returns how
		// much it took. Only that amount is then really extracted on the next line, so energy the
		// item refuses stays stored.
		int moved = item.receiveCEnergy(backpack, energyStorage.extractEnergy(energyStorage.getMaxExtract(), true), false);
		energyStorage.extractEnergy(moved, false);
	}

	@Override
	public boolean canConnectCEnergy(ForgeDirection from) {
		return true;
	}

	@Override
	public int receiveCEnergy(ForgeDirection from, int maxReceive, boolean simulate) {
		// Clamps to the free space: with 99500 stored of 100000 and 1000 offered, 500 is accepted.
		// The outer max with 0 keeps a negative offer from going through.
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
		if (backpack != null) {
			nbt.func_74782_a("Backpack", backpack.func_77955_b(new NBTTagCompound()));
		}
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt) {
		// modifyEnergyStored adds a difference, so saved minus current sets the stored amount to
		// the saved value; 300 stored and 800 saved adds 500.
		energyStorage.modifyEnergyStored(nbt.func_74762_e("Energy") - energyStorage.getEnergyStored());
		// A missing key clears the slot, matching writeCustomNBT, which omits "Backpack" when
		// nothing is held.
		backpack = nbt.func_74764_b("Backpack") ? ItemStack.func_77949_a(nbt.func_74775_l("Backpack")) : null;
	}
}
