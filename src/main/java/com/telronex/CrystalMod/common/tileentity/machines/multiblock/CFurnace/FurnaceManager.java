/*
 * Copies the vanilla smelting list into its own list of input/output pairs and answers lookups
 * from it. loadRecipes must run before getResult finds anything, and later changes to the vanilla
 * list are not seen until it runs again.
 */
package com.telronex.CrystalMod.common.tileentity.machines.multiblock.CFurnace;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraftforge.oredict.OreDictionary;

/**
 * Recipes of the multiblock furnace: everything a furnace smelts. Loaded in postInit, after every
 * mod has added its smelting.
 */
public class FurnaceManager {

	private static final List<ItemStack[]> recipes = new ArrayList<ItemStack[]>();

	@SuppressWarnings("unchecked")
	public static void loadRecipes() {
		// Cleared first, so calling it again replaces the recipes rather than duplicating them.
		recipes.clear();
		for (Map.Entry<ItemStack, ItemStack> entry : ((Map<ItemStack, ItemStack>) FurnaceRecipes.func_77602_a().func_77599_b()).entrySet()) {
			recipes.add(new ItemStack[] { entry.getKey(), entry.getValue().func_77946_l() });
		}
	}

	public static ItemStack getResult(ItemStack input) {
		// A null input gives null, the same as no recipe.
		if (input == null) return null;
		// Linear scan in the map's iteration order; the first match wins.
		for (ItemStack[] recipe : recipes) {
			ItemStack in = recipe[0];
			// Matches on item and damage, where a recipe damage of WILDCARD_VALUE accepts any
			// damage; stack size and NBT are ignored.
			if (in.func_77973_b() == input.func_77973_b() && (in.func_77960_j() == OreDictionary.WILDCARD_VALUE || in.func_77960_j() == input.func_77960_j())) {
				return recipe[1].func_77946_l();
			}
		}
		return null;
	}
}
