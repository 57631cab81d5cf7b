package com.telronex.CrystalMod.common.tileentity.machines;

/**
 * Kinds of machine upgrade. GENERATOR_EFFICIENCY makes a generator get more energy from each
 * fuel: a quarter more per level.
 */
public enum MachineUpgrade {
	/**
	 * Stacks keep the ordinal as their damage value, so new kinds must go at the end.
	 */
	GENERATOR_EFFICIENCY(4);

	public final int maxLevel;

	private MachineUpgrade(int maxLevel) {
		this.maxLevel = maxLevel;
	}
}
