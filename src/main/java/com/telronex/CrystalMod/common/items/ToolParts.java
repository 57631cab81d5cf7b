package com.telronex.CrystalMod.common.items;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;

/**
 * The crystal tool parts, by damage value: the rod, the sword head and cover, then the axe, hoe,
 * shovel and pickaxe heads.
 */
public class ToolParts extends Item {

	/**
	 * The index is the damage value, so reordering this list renames existing stacks.
	 */
	public static final String[] partNames = new String[] { "rod", "swordHead", "swordCover", "axeHead", "hoeHead", "shovelHead", "pickaxeHead" };

	public ToolParts() {
		super();
		this.func_77627_a(true);
		this.func_77656_e(0);
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		// Out-of-range damage is clamped. Damage 9 reads as pickaxeHead and -1 as rod.
		int i = MathHelper.func_76125_a(stack.func_77960_j(), 0, partNames.length - 1);
		return super.func_77658_a() + "." + partNames[i];
	}

	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list) {
		for (int j = 0; j < partNames.length; ++j) {
			list.add(new ItemStack(item, 1, j));
		}
	}
}
