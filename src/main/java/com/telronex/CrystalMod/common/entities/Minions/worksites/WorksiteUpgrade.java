package com.telronex.CrystalMod.common.entities.Minions.worksites;

/**
 * Upgrades a worksite can hold; the enchanted tools add fortune to what its farmers harvest.
 */
public enum WorksiteUpgrade {
	/**
	 * Constants are saved by name, so renaming one drops it from saved farms on load.
	 */
	ENCHANTED_TOOLS_1,
	ENCHANTED_TOOLS_2,
	ENCHANTED_TOOLS_3;
}
