package com.telronex.CrystalMod.api.energy;

import net.minecraft.item.ItemStack;

/**
 * An item that stores CU energy in its stack.
 */
public interface ICMEnergyContainerItem {

	/**
	 * The energy is kept in the given stack. The return value is the amount taken in, and with
	 * simulate nothing changes.
	 */
	int receiveCEnergy(ItemStack container, int maxReceive, boolean simulate);

	int extractCEnergy(ItemStack container, int maxExtract, boolean simulate);

	int getCEnergyStored(ItemStack container);

	int getMaxCEnergyStored(ItemStack container);
}
