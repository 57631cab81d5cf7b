package com.telronex.CrystalMod.client.lib;

import com.telronex.CrystalMod.api.energy.CMEnergyStorage;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.GuiContainerLedger;

/**
 * A screen element showing how full an energy store is, at a place of its screen.
 */
public class ElementEnergy {

	public ElementEnergy(GuiContainerLedger gui, int posX, int posY, CMEnergyStorage storage) {
	}
}
