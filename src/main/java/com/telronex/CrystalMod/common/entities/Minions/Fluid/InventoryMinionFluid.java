/*
 * Gives the fluid minion the same 36-slot carried inventory that the other carrying minions get.
 */
package com.telronex.CrystalMod.common.entities.Minions.Fluid;

import com.telronex.CrystalMod.common.entities.Minions.InventoryMinion;

/**
 * The fluid minion's carried items.
 */
public class InventoryMinionFluid extends InventoryMinion {

	public InventoryMinionFluid(EntityMinionFluid minion) {
		super(minion, 36);
	}
}
