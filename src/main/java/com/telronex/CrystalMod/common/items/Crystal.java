/*
 * Gives each crystal stack its name from the damage value and lists all ten damage values in the
 * creative tab, so one item covers every colour and its nugget.
 */
package com.telronex.CrystalMod.common.items;

import com.telronex.CrystalMod.CrystalMod;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;

/**
 * The crystals: damage 0 to 4 are whole crystals, 5 to 9 the nuggets of the same colours; nine
 * nuggets make a crystal.
 */
public class Crystal extends Item {

	/**
	 * The index is the damage value, and entry i + 5 is the nugget of entry i.
	 */
	public static final String[] crystalItemNames = new String[] { "blue", "red", "green", "dark", "pure", "blueNugget", "redNugget", "greenNugget", "darkNugget", "pureNugget" };

	public Crystal() {
		super();
		this.func_77627_a(true);
		this.func_77656_e(0);
		this.func_77637_a(CrystalMod.CrystalItem);
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		// Out-of-range damage is clamped rather than rejected, so damage 12 names pureNugget and
		// negative damage names blue.
		int i = MathHelper.func_76125_a(stack.func_77960_j(), 0, crystalItemNames.length - 1);
		return super.func_77658_a() + "." + crystalItemNames[i];
	}

	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list) {
		for (int j = 0; j < crystalItemNames.length; ++j) {
			list.add(new ItemStack(item, 1, j));
		}
	}
}
