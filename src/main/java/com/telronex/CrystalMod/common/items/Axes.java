/*
 * Each stack's type number, read through CToolUtil, picks its display prefix and its repair item;
 * the creative list holds one stack for each type from 0 to 3.
 */
package com.telronex.CrystalMod.common.items;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.util.CToolUtil;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;

/**
 * The crystal axe. Like the other crystal tools, its type number picks the name prefix and the
 * repair item.
 */
public class Axes extends ItemAxe {

	public Axes(ToolMaterial material) {
		super(material);
		this.func_77656_e(2500);
		this.func_77637_a(CrystalMod.CrystalItem);
	}

	@Override
	public String func_77653_i(ItemStack itemstack) {
		// The type's local name goes in front of the base name, separated by a space.
		return CToolUtil.getTypeLocal(itemstack) + " " + super.func_77653_i(itemstack);
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		// Returns the same value for every stack whatever its type, so types differ only in their
		// display prefix.
		return this.func_77658_a();
	}

	@Override
	public boolean func_82789_a(ItemStack tool, ItemStack item) {
		// The repair stack must match both the item and the damage value of this type's entry.
		ItemStack okay = CToolUtil.repairs.get(CToolUtil.getTypeNum(tool));
		return item.func_77973_b() == okay.func_77973_b() && item.func_77960_j() == okay.func_77960_j();
	}

	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list) {
		// Four types, numbered 0 to 3, each built by createTool.
		for (int t = 0; t < 4; t++) {
			list.add(CToolUtil.createTool(item, t));
		}
	}
}
