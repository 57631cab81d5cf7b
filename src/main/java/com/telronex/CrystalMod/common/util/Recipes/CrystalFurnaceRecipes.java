package com.telronex.CrystalMod.common.util.Recipes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

/**
 * The crystal furnace's own smelting list; other mods add and remove entries over IMC.
 */
public class CrystalFurnaceRecipes {

	private static final CrystalFurnaceRecipes SMELTING_BASE = new CrystalFurnaceRecipes();

	private final Map<ItemStack, ItemStack> smeltingList = new HashMap<ItemStack, ItemStack>();

	public static CrystalFurnaceRecipes smelting() {
		return SMELTING_BASE;
	}

	public void addSmelting(ItemStack input, ItemStack output, float experience) {
		smeltingList.put(input, output);
	}

	public Map<ItemStack, ItemStack> getSmeltingList() {
		return smeltingList;
	}
}
