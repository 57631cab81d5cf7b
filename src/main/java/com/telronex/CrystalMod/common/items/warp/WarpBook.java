package com.telronex.CrystalMod.common.items.warp;

import net.minecraft.item.Item;

/**
 * The first GPS item, kept in the mod's fields; the working GPS is WarpBookTest.
 */
public class WarpBook extends Item {

	public WarpBook() {
		super();
		this.func_77625_d(1);
		// Stack size 1.
		this.func_77655_b("CMGPSOld");
	}
}
