package com.telronex.CrystalMod.common.items.BackPacks;

import com.telronex.CrystalMod.common.items.BackPacks.types.BlackHoleBackPackType;

/**
 * The void backpack: anything put into it is destroyed.
 */
public class BackpackBlackHole extends BackPack {

	public BackpackBlackHole() {
		// Only the type differs; the item behaves as any BackPack.
		super(new BlackHoleBackPackType());
	}
}
