/*
 * A plain item with no behaviour of its own, configured in its constructor.
 */
package com.telronex.CrystalMod.common.entities.transforms;

import net.minecraft.item.Item;

/**
 * The DNA kit item.
 */
public class ItemDNAKit extends Item {

	public ItemDNAKit() {
		super();
		this.func_77655_b("CMDNAKit");
		this.func_77625_d(1);
	}
}
