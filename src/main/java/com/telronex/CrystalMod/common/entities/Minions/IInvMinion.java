package com.telronex.CrystalMod.common.entities.Minions;

/**
 * A minion that carries an inventory and unloads it into the inventory block at its target.
 */
public interface IInvMinion {

	InventoryMinion getInv();

	boolean getUnloading();

	void setUnloading(boolean unloading);

	/**
	 * Block position of the target inventory, together with getInvY and getInvZ.
	 */
	int getInvX();

	int getInvY();

	int getInvZ();
}
