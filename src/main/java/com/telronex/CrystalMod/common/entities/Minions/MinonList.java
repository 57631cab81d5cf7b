package com.telronex.CrystalMod.common.entities.Minions;

import com.telronex.CrystalMod.CrystalMod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * One stack of each minion item, indexed by the item's damage value.
 */
public class MinonList {

	public static List<ItemStack> minons = new ArrayList<ItemStack>();

	static {
		// The list index equals the damage value. CrystalMod.MinionItems must be set before this
		// class loads.
		for (int i = 0; i < MinionItem.names.length; i++) {
			minons.add(new ItemStack(CrystalMod.MinionItems, 1, i));
		}
	}
}
