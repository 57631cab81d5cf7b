package com.telronex.CrystalMod.common.entities.Minions;

/**
 * Marks an entity as a minion with an occupation.
 */
public interface IEntityMinion {

	/**
	 * A fixed text per class, such as "Miner", shown in the overlay by MinionInfo.
	 */
	String getOccuName();
}
