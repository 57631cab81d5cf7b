/*
 * Item limited to stacks of one.
 */
package com.telronex.CrystalMod.common.entities.Minions.Robot;

import net.minecraft.item.Item;

/**
 * The robot item.
 */
public class ItemRobot extends Item {

	public ItemRobot() {
		super();
		this.func_77625_d(1);
	}
}
