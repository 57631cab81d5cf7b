package com.telronex.CrystalMod.common.util.Recipes;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * The crystal furnace's own smelting list; other mods add and remove entries over IMC.
 */
public class CrystalFurnaceRecipes {

	private static final CrystalFurnaceRecipes SMELTING_BASE = new CrystalFurnaceRecipes();

	// Keyed by item and damage, so a stack sent to replace or remove an entry finds it.
	private final Map<ItemStack, ItemStack> smeltingList = new TreeMap<ItemStack, ItemStack>(
			Comparator.comparingInt((ItemStack stack) -> Item.func_150891_b(stack.func_77973_b())).thenComparingInt(ItemStack::func_77960_j));

	public static CrystalFurnaceRecipes smelting() {
		return SMELTING_BASE;
	}

	/**
	 * experience is not kept. An input with the same item and damage replaces the earlier entry,
	 * whatever its size or tag.
	 */
	public void addSmelting(ItemStack input, ItemStack output, float experience) {
		smeltingList.put(input, output);
	}

	/**
	 * The live map, so a change made through it changes the recipes.
	 */
	public Map<ItemStack, ItemStack> getSmeltingList() {
		return smeltingList;
	}
}
