package com.telronex.CrystalMod.common.items.BackPacks;

import com.telronex.CrystalMod.common.items.BackPacks.types.EIOBackPackType;

/**
 * The RF backpack built from EIO capacitors: damage values 1 to 3 are its tiers.
 */
public class BackPackEIO extends BackPackRF {

	public BackPackEIO() {
		// Three tiers, so creative lists damage 1 to 3 only.
		super(new EIOBackPackType(), 3);
	}
}
