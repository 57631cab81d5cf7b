/*
 * A plain item with no behaviour of its own, configured entirely in its constructor.
 */
package com.telronex.CrystalMod.common.entities.PowerNetwork;

import net.minecraft.item.Item;

/**
 * The power network tool item.
 */
public class ItemPowerNetworkTool extends Item {

	public ItemPowerNetworkTool() {
		super();
		this.func_77655_b("CMPowerNetworkTool");
		this.func_77625_d(1);
	}
}
